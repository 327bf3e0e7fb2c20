// Stand-in for AndEngine's TiledTextureRegion.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion {
}
