// Stand-in for AndEngine's TextureRegion.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
}
