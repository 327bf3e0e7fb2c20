// Stand-in for AndEngine's VelocityParticleInitializer: keeps the velocity range it is given.
package org.andengine.entity.particle.initializer;

/**
 * Only records the range; AndEngine's initializer also gives each new particle a random velocity
 * within it.
 */
public class VelocityParticleInitializer<T> implements IParticleInitializer<T> {
	private float mMinVelocityX;
	private float mMaxVelocityX;
	private float mMinVelocityY;
	private float mMaxVelocityY;

	public VelocityParticleInitializer(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY, final float pMaxVelocityY) {
		this.setVelocity(pMinVelocityX, pMaxVelocityX, pMinVelocityY, pMaxVelocityY);
	}

	public void setVelocity(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY, final float pMaxVelocityY) {
		this.mMinVelocityX = pMinVelocityX;
		this.mMaxVelocityX = pMaxVelocityX;
		this.mMinVelocityY = pMinVelocityY;
		this.mMaxVelocityY = pMaxVelocityY;
	}

	public float getMinVelocityX() {
		return this.mMinVelocityX;
	}

	public float getMaxVelocityX() {
		return this.mMaxVelocityX;
	}

	public float getMinVelocityY() {
		return this.mMinVelocityY;
	}

	public float getMaxVelocityY() {
		return this.mMaxVelocityY;
	}
}
