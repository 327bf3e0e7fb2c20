// Stand-in for AndEngine's AccelerationParticleInitializer.
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> implements IParticleInitializer<T> {
	/**
	 * Acceleration is ignored; AndEngine's initializer gives it to each new particle.
	 */
	public AccelerationParticleInitializer(final float pAccelerationX, final float pAccelerationY) {
	}
}
