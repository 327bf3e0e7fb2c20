// Stand-in for AndEngine's ExpireParticleInitializer.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {
	/**
	 * The lifetime is ignored; AndEngine's initializer makes each particle expire after it.
	 */
	public ExpireParticleInitializer(final float pLifeTime) {
	}
}
