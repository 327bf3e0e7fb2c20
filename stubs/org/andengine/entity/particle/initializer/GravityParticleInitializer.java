// Stand-in for AndEngine's GravityParticleInitializer.
package org.andengine.entity.particle.initializer;

public class GravityParticleInitializer<T> implements IParticleInitializer<T> {
}
