// Stand-in for AndEngine's UncoloredSprite, the particles' type.
package org.andengine.entity.sprite;

public class UncoloredSprite {
}
