// Stand-in for AndEngine's RotationParticleModifier.
package org.andengine.entity.particle.modifier;

public class RotationParticleModifier<T> implements IParticleModifier<T> {
	/**
	 * Ignores times and angles; AndEngine's modifier turns each particle between them over that
	 * span.
	 */
	public RotationParticleModifier(final float pFromTime, final float pToTime, final float pFromRotation, final float pToRotation) {
	}
}
