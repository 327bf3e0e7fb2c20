/*
 * Runs a live wallpaper whose full-screen background cycles through four pictures every 30
 * seconds, while a particle system drops logo sprites whose velocity range follows the device's
 * tilt. The engine calls the callbacks in order: onCreateEngineOptions sizes the camera to the
 * display, then onCreateEngine, then onCreateResources loads textures, builds the four sprites and
 * starts the accelerometer, then onCreateScene. Later steps rely on the static sizes and sprites
 * set by earlier ones. ChangeTask swaps the shared static background on a Timer thread,
 * onAccelerationChanged retunes the velocity initializer created in onCreateScene, and onDestroy
 * stops the timer.
 */
package live.wallpaper.chelsea;

import android.content.Context;
import android.opengl.GLES20;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Timer;
import java.util.TimerTask;

import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.GravityParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.RotationParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class LiveWallpaperService extends BaseLiveWallpaperService implements IAccelerationListener {
	/**
	 * The 480 by 720 defaults are overwritten with the display size in onCreateEngineOptions, so
	 * onCreateResources and onCreateScene must run after it to get full-screen sprites.
	 */
	private static int CAMERA_WIDTH = 480;
	private static int CAMERA_HEIGHT = 720;
	private static final int MAX_FRAMES_PER_SECOND = 16;

	private Camera mCamera;
	private Scene mScene;

	public static BitmapTextureAtlas tt_bg;
	public static TiledTextureRegion tr_bg;

	public static BitmapTextureAtlas tt_bg1;
	public static BitmapTextureAtlas tt_bg2;
	public static BitmapTextureAtlas tt_bg3;
	public static BitmapTextureAtlas tt_bg4;

	public static TextureRegion tr_bg1;
	public static TextureRegion tr_bg2;
	public static TextureRegion tr_bg3;
	public static TextureRegion tr_bg4;

	public static Sprite bg1;
	public static Sprite bg2;
	public static Sprite bg3;
	public static Sprite bg4;

	Timer timer;
	public static SpriteBackground mBackground;

	public int mNextBackgroundIndex = 1;

	/**
	 * Kept as a field so acceleration callbacks can retune it after the scene is built; it is null
	 * until onCreateScene runs.
	 */
	private VelocityParticleInitializer<UncoloredSprite> mVelocityParticleInitializer;

	private BitmapTextureAtlas mLogoTexture;
	private ITextureRegion mLogoTextureRegion;

	@Override
	public EngineOptions onCreateEngineOptions() {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		CAMERA_WIDTH = metrics.widthPixels;
		CAMERA_HEIGHT = metrics.heightPixels;
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), mCamera);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// The logo is placed at the atlas origin, so the image must fit within 64 by 64.
		this.mLogoTexture = new BitmapTextureAtlas(this.getTextureManager(), 64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mLogoTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mLogoTexture, this, "gfx/logo.png", 0, 0);

		// Each background gets its own 512 by 683 atlas with its image at the origin, so every
		// picture must fit within that size.
		tt_bg1 = new BitmapTextureAtlas(getTextureManager(), 512, 683, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		tr_bg1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tt_bg1, this, "gfx/chelsea.jpg", 0, 0);

		tt_bg2 = new BitmapTextureAtlas(getTextureManager(), 512, 683, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		tr_bg2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tt_bg2, this, "gfx/chelsea2.jpg", 0, 0);

		tt_bg3 = new BitmapTextureAtlas(getTextureManager(), 512, 683, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		tr_bg3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tt_bg3, this, "gfx/chelsea3.jpg", 0, 0);

		tt_bg4 = new BitmapTextureAtlas(getTextureManager(), 512, 683, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		tr_bg4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tt_bg4, this, "gfx/chelsea4.jpg", 0, 0);

		// The atlases are loaded into the texture manager here so their regions can be drawn once
		// the scene exists.
		this.getEngine().getTextureManager().loadTexture(this.mLogoTexture);
		this.getEngine().getTextureManager().loadTexture(tt_bg1);
		this.getEngine().getTextureManager().loadTexture(tt_bg2);
		this.getEngine().getTextureManager().loadTexture(tt_bg3);
		this.getEngine().getTextureManager().loadTexture(tt_bg4);
		// Each sprite is stretched to the camera's width and height whatever the image's
		// proportions, so a 512 by 683 picture on a 1080 by 1920 screen is scaled unevenly to fill
		// it.
		bg1 = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, tr_bg1, getVertexBufferObjectManager());
		bg2 = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, tr_bg2, getVertexBufferObjectManager());
		bg3 = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, tr_bg3, getVertexBufferObjectManager());
		bg4 = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, tr_bg4, getVertexBufferObjectManager());

		// From here on, readings arrive in onAccelerationChanged.
		this.enableAccelerationSensor(this);

		// Reporting completion lets the engine go on to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@SuppressWarnings("deprecation")
	@Override
	public org.andengine.engine.Engine onCreateEngine(EngineOptions pEngineOptions) {
		// Caps the engine at 16 updates per second.
		return new LimitedFPSEngine(pEngineOptions, MAX_FRAMES_PER_SECOND);
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		mScene = new Scene();	

		// This first background wraps a new sprite on the tr_bg1 region rather than the preloaded
		// bg1.
		mBackground = new SpriteBackground(new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, tr_bg1, getVertexBufferObjectManager()));

		mScene.setBackground(mBackground);

		// switch the background image every 30 seconds
		if (timer != null) {
			// Cancelling any earlier timer keeps a rebuilt scene from having two tasks switching
			// the background.
			timer.cancel();
		}
		timer = new Timer();
		// A delay of 0 makes the first switch happen as soon as the timer starts, then every 30000
		// ms.
		timer.schedule(new ChangeTask(), 0, 30000L);

		// Particles come from a single point at the horizontal centre of the top edge (y = 0).
		// Emits between 1 and 2 particles per second, with at most 10 alive at once.
		final BatchedSpriteParticleSystem particleSystem = new BatchedSpriteParticleSystem(new PointParticleEmitter(CAMERA_WIDTH / 2, 0),1f, 2f, 10, this.mLogoTextureRegion, this.getVertexBufferObjectManager());

		// Source alpha with GL_ONE blends the particles additively, so they brighten the
		// background behind them.
		particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<UncoloredSprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		// Starting velocity is from -100 to 100 horizontally and from 20 to 190 vertically; the
		// first sensor reading replaces these ranges.
		this.mVelocityParticleInitializer = new VelocityParticleInitializer<UncoloredSprite>(-100, 100, 20, 190);
		particleSystem.addParticleInitializer(this.mVelocityParticleInitializer);
		// Gravity is applied together with the fixed (0, -10) acceleration below.
		particleSystem.addParticleInitializer(new GravityParticleInitializer<UncoloredSprite>());
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(0, -10));
		particleSystem.addParticleInitializer(new RotationParticleInitializer<UncoloredSprite>(0, 90));
		// Particles die 50 seconds after spawning, which is when the second alpha fade reaches 0.
		particleSystem.addParticleInitializer(new ExpireParticleInitializer<UncoloredSprite>(50));

		// Rotation runs through key angles 0, -180, 90, 0, -90 in four 10-second spans of each
		// particle's life, then stays at -90 until expiry.
		particleSystem.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(0, 10, 0, -180));
		particleSystem.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(10, 20, -180, 90));
		particleSystem.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(20, 30, 90, 0));
		particleSystem.addParticleModifier(new RotationParticleModifier<UncoloredSprite>(30, 40, 0, -90));

		// Each particle fades in over its first 10 seconds, stays opaque until 25 seconds, then
		// fades to 0 at 50.
		particleSystem.addParticleModifier(new AlphaParticleModifier<UncoloredSprite>(0, 10, 0, 1));
		particleSystem.addParticleModifier(new AlphaParticleModifier<UncoloredSprite>(25, 50, 1, 0));

		mScene.attachChild(particleSystem);
		pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);
	}


	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// Nothing more is added, but the callback must still be called for the engine to finish
		// setup.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public void onDestroy() {
		if (timer != null) {
			// Stops ChangeTask from touching mScene after the service is gone.
			timer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onAccelerationAccuracyChanged(final AccelerationData pAccelerationData) {

	}

	@Override
	public void onAccelerationChanged(final AccelerationData pAccelerationData) {
		// For example, a reading of x = 0 and y = 9.8 gives an x range from 4 to -4 and a y range
		// from 29 to 19.
		final float minVelocityX = (pAccelerationData.getX() + 2) * 2;
		final float maxVelocityX = (pAccelerationData.getX() - 2) * 2;
		final float minVelocityY = (pAccelerationData.getY() - 4) * 5;
		final float maxVelocityY = (pAccelerationData.getY() - 6) * 5;

		// The sensor is enabled in onCreateResources; a reading before onCreateScene is dropped.
		if (mVelocityParticleInitializer != null) {
			// Initializers run only when a particle spawns, so the new ranges affect only
			// particles emitted after this call.
			mVelocityParticleInitializer.setVelocity(minVelocityX, maxVelocityX, minVelocityY, maxVelocityY);
		}
	}

	public class ChangeTask extends TimerTask {
		@Override
		public void run() {

			// Runs on the Timer's own thread, not the engine's update thread. mNextBackgroundIndex
			// cycles 1,2,3,0,1,...; since it starts at 1, the first run (delay 0) shows bg2 even
			// though the scene was built with the chelsea.jpg region. Any value outside 0..3 matches
			// no case and leaves mBackground as it was.
			switch (mNextBackgroundIndex) {
			case 0:
				// Each run wraps one of the preloaded sprites in a new SpriteBackground, so the
				// four sprites are reused rather than rebuilt.
				mBackground = new SpriteBackground(bg1);
				mNextBackgroundIndex++;
				break;

			case 1:
				mBackground = new SpriteBackground(bg2);
				mNextBackgroundIndex++;
				break;

			case 2:
				mBackground = new SpriteBackground(bg3);
				mNextBackgroundIndex++;
				break;

			case 3:
				mBackground = new SpriteBackground(bg4);
				mNextBackgroundIndex = 0;
				break;   
			}

			// This is reached in every case, so when no case matches, the current background is
			// simply set again.
			mScene.setBackground(mBackground);
		}
	}

}
