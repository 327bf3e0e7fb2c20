// Stand-in for AndEngine's RotationParticleInitializer.
package org.andengine.entity.particle.initializer;

public class RotationParticleInitializer<T> implements IParticleInitializer<T> {
	/**
	 * The range is ignored; AndEngine picks each particle's rotation from it.
	 */
	public RotationParticleInitializer(final float pMinRotation, final float pMaxRotation) {
	}
}
