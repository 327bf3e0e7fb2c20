/*
 * Robolectric tests that start LiveWallpaperService on an emulated 360 by 640 dp xhdpi screen.
 * They check the static background sprites and the particle system attached to the scene, the
 * order the slideshow's ChangeTask steps through, the shutdown of its timers, and the velocity
 * range set from an accelerometer reading.
 */
package live.wallpaper.chelsea;

import static live.wallpaper.chelsea.LiveWallpaperService.bg1;
import static live.wallpaper.chelsea.LiveWallpaperService.bg2;
import static live.wallpaper.chelsea.LiveWallpaperService.bg3;
import static live.wallpaper.chelsea.LiveWallpaperService.bg4;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.lang.reflect.Field;
import java.util.Timer;

import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveWallpaperServiceTest {
	@Test
	public void startBuildsScreenSizedBackgroundsAndParticles() {
		final LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);

		// xhdpi is 2 pixels per dp, so every background must fill 720 by 1280 pixels.
		for (final Sprite sprite : new Sprite[] { bg1, bg2, bg3, bg4 }) {
			assertEquals(720, sprite.getWidth(), 0);
			assertEquals(1280, sprite.getHeight(), 0);
		}
		assertTrue(service.getEngine().getScene().getChildByIndex(0) instanceof BatchedSpriteParticleSystem);
	}

	@Test
	public void slideshowShowsTheNextImageEachRun() throws Exception {
		final LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		final Scene scene = service.getEngine().getScene();
		// Waits up to 50 × 100 ms = 5 s for the service's own timer to show bg2.
		for (int i = 0; i < 50 && scene.getBackground().getSprite() != bg2; i++) {
			Thread.sleep(100);
		}
		assertSame(bg2, scene.getBackground().getSprite());

		// Each direct run moves on one image and wraps from bg4 back to bg1.
		for (final Sprite sprite : new Sprite[] { bg3, bg4, bg1, bg2 }) {
			service.new ChangeTask().run();
			assertSame(sprite, scene.getBackground().getSprite());
		}
		// With the index forced to 4, the next run is expected to show bg2.
		service.mNextBackgroundIndex = 4;
		service.new ChangeTask().run();
		assertSame(bg2, scene.getBackground().getSprite());

		// onCreateScene may replace the timer, and after onDestroy both must be cancelled;
		// java.util.Timer shows that by throwing IllegalStateException from schedule.
		final Timer first = service.timer;
		service.onCreateScene(pScene -> {});
		service.onDestroy();
		for (final Timer timer : new Timer[] { first, service.timer }) {
			assertThrows(IllegalStateException.class, () -> timer.schedule(service.new ChangeTask(), 0));
		}
	}

	@Test
	public void tiltSetsTheParticleVelocity() throws Exception {
		// A reading sent to a service that was never created must not throw.
		new LiveWallpaperService().onAccelerationChanged(new AccelerationData(new float[3]));

		final SensorManager sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		// The sensor is added before setup so that getDefaultSensor finds it when the service
		// registers its listener.
		final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager).addSensor(accelerometer);
		final LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);

		shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 3, 9.8f, 0 }).build());

		// The field is private, so it is read by reflection; for x = 3 and y = 9.8 the expected
		// range is x from 10 to 2 and y from 29 to 19.
		final Field field = LiveWallpaperService.class.getDeclaredField("mVelocityParticleInitializer");
		field.setAccessible(true);
		final VelocityParticleInitializer<?> velocity = (VelocityParticleInitializer<?>) field.get(service);
		assertEquals(10, velocity.getMinVelocityX(), 0.001);
		assertEquals(2, velocity.getMaxVelocityX(), 0.001);
		assertEquals(29, velocity.getMinVelocityY(), 0.001);
		assertEquals(19, velocity.getMaxVelocityY(), 0.001);
	}
}
