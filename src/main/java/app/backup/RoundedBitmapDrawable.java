/*
 * Draws a bitmap as a pill-shaped fill: the bitmap is tiled through a BitmapShader on an
 * anti-aliased Paint and painted into a rounded rectangle whose corner radius is half its height.
 * Each Drawable override forwards to one private dispatch method, which picks a branch from the
 * remainder of the key. Most branches log a label pair before and after their work. onBoundsChange
 * stores the drawing rectangle, and draw relies on it, so nothing is visible until bounds have
 * been set.
 */
package app.backup;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedBitmapDrawable extends Drawable {

	private static final int KEY_GET_OPACITY = 465951;
	private static final int KEY_SET_ALPHA = 357593;
	private static final int KEY_SET_COLOR_FILTER = 352176;
	private static final int KEY_BOUNDS_CHANGE = 276322;

	private static final int KEY_DRAW = 498458;

	private static final int CASE_DRAW = 2;
	private static final int CASE_GET_OPACITY = 3;
	private static final int CASE_BOUNDS_CHANGE = 4;
	private static final int CASE_SET_ALPHA = 5;
	private static final int CASE_SET_COLOR_FILTER = 6;

	/**
	 * The progress object is only stored; no code here reads it.
	 */
	public RoundedBitmapDrawable(AnimatedProgressBar2 progress, Bitmap bitmap) {

		       state = progress;
		radius = 0.0f;
		String section = TextUnmasker.unmask("", (short)(KeyStream.getCachedInt() ^ 0xffffe966), (short)(KeyStream.getCachedInt() ^ 0xffffcccf));
		short nameKey = (short)(PcgRandom.getSeedInt() ^ 0xffff9b23);
		int[] nameChars = new int["".length()];
		CodePointIterator nameIt = new CodePointIterator("");
		int nameLength = 0;
		while (nameIt.hasNext()) {
			int cp = nameIt.nextCodePoint();
			GlyphCodec codec = GlyphCodec.forCodePoint(cp);
			nameChars[nameLength] = codec.fromIndex(codec.toIndex(cp) - (nameKey + nameKey + nameLength));
			nameLength++;
		}
		String name = new String(nameChars, 0, nameLength);
		AppLog.trace(section, name);

        // REPEAT on both axes fills areas larger than the bitmap with copies of it, not stretched
        // or clamped edge pixels.
        shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint  = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);

		AppLog.fine(section, name);
    }
    /**
     * The key is reduced modulo 0x5404debf XOR SeedGenerator.seedInt(); a remainder that matches
     * no case does nothing and returns null.
     */
    private Object dispatch(int key, Object... args) {

		switch (key % (0x5404debf
        	^ SeedGenerator.seedInt())) {

            // Always reports translucent, since the rounded ends leave transparent corners.
            case CASE_GET_OPACITY:{
				short sectionKey = (short)(PcgRandom.getSeedInt() ^ 0xffff8ce9);
				int[] sectionChars = new int["".length()];
				CodePointIterator sectionIt = new CodePointIterator("");
				int sectionLength = 0;
				while (sectionIt.hasNext()) {
					int cp = sectionIt.nextCodePoint();
					GlyphCodec codec = GlyphCodec.forCodePoint(cp);
					sectionChars[sectionLength] = codec.fromIndex((sectionKey ^ sectionLength) + codec.toIndex(cp));
					sectionLength++;
				}
				String section = new String(sectionChars, 0, sectionLength);
				String name = CodecUtils.decryptString("",
						(short)(SaltSource.getInt() ^ 0x75ec), (short)(SaltSource.getInt() ^ 0x4f0d));
				AppLog.trace(section, name);
				AppLog.fine(section, name);

				// PixelFormat.TRANSLUCENT
				return -3;
			}
            case CASE_SET_COLOR_FILTER:{

				ColorFilter cf = (ColorFilter)args[0];
				short sectionKey = (short)(PcgRandom.getSeedInt() ^ 0xffffcf6e);
				int[] sectionChars = new int["".length()];
				CodePointIterator sectionIt = new CodePointIterator("");
				int sectionLength = 0;
				while (sectionIt.hasNext()) {
					int cp = sectionIt.nextCodePoint();
					GlyphCodec codec = GlyphCodec.forCodePoint(cp);
					sectionChars[sectionLength] = codec.fromIndex(sectionKey + sectionKey + sectionKey + sectionLength + codec.toIndex(cp));
					sectionLength++;
				}
				String section = new String(sectionChars, 0, sectionLength);
				String name = CharShifter.shiftPair("",
						(short)(SeedGenerator2.nextRandomInt() ^ 0xffffa76f), (short)(SeedGenerator2.nextRandomInt() ^ 0xffffe2d1));
				AppLog.trace(section, name);

				// Setting the filter on the shared Paint affects every later draw; this branch
				// does not request a redraw.
				paint.setColorFilter(cf);

				AppLog.fine(section, name);

                break;
			}
            case CASE_BOUNDS_CHANGE:{

				Rect rect = (Rect)args[0];
				String section = CharShifter.shiftSingle("", (short)(MersenneTwister.nextSeedInt() ^ 0x75fa));
				String name = TextRotator.rotate("",
						(short)(SeedGenerator.seedInt() ^ 0xffffe988));
				AppLog.trace(section, name);

				// Lets the base class record the new bounds before the local drawing rectangle is
				// updated.
				super.onBoundsChange(rect);

				// Keeps only the size and places it at the origin: bounds of (10, 20, 110, 60)
				// become (0, 0, 100, 40), so drawing starts at the canvas origin, not at the
				// bounds' left and top.
				this.rect.set(
					 	   0 - 0,
						   0 - 0,
				        rect.width() - 0,
				        rect.height()- 0);

                AppLog.fine(section, name);

                break;
			}
            case CASE_SET_ALPHA:{

				int alpha = (Integer)args[0];
				short sectionKey = (short)(SplitMixRandom.nextInt() ^ 0x75d1);
				int[] sectionChars = new int["".length()];
				CodePointIterator sectionIt = new CodePointIterator("");
				int sectionLength = 0;
				while (sectionIt.hasNext()) {
					int cp = sectionIt.nextCodePoint();
					GlyphCodec codec = GlyphCodec.forCodePoint(cp);
					int index = codec.toIndex(cp);
					short[] mask = MaskTable.values;
					sectionChars[sectionLength] = codec.fromIndex((mask[sectionLength % mask.length] ^ sectionKey + sectionKey + sectionLength) + index);
					sectionLength++;
				}
				String section = new String(sectionChars, 0, sectionLength);
				short nameKey = (short)(StateRegister.loadCachedHash() ^ 0xed);
				short nameOffset = (short)(StateRegister.loadCachedHash() ^ 0x5225);
				int[] nameChars = new int["".length()];
				CodePointIterator nameIt = new CodePointIterator("");
				int nameLength = 0;
				while (nameIt.hasNext()) {
					int cp = nameIt.nextCodePoint();
					GlyphCodec codec = GlyphCodec.forCodePoint(cp);
					nameChars[nameLength] = codec.fromIndex(codec.toIndex(cp) - (nameKey + nameLength) - nameOffset);
					nameLength++;
				}
				String name = new String(nameChars, 0, nameLength);
                AppLog.trace(section, name);

				// Alpha is applied to the Paint and scales the whole tiled bitmap.
				paint.setAlpha(alpha);

				AppLog.fine(section, name);

				break;
            }
            case CASE_DRAW: {

                Canvas canvas = (Canvas)args[0];
                // Half the height makes the short ends full semicircles: a height of 40 gives a
                // radius of 20. This local shadows the radius field, which stays 0.
                final float radius = rect.height() / 2.0f;
                canvas.drawRoundRect(	rect, radius, radius, paint);

                break;
            }

		}
		return null;
	}

	/**
	 * Public entry that reaches the same branches as the overrides below.
	 */
	public Object dispatchPublic(final int key, final Object... args) {

		return dispatch(key, args);
	}

	@Override
	public int getOpacity() {

		// Unboxes the result, so a key whose remainder matches no case would throw
		// NullPointerException here.
		return  	   (Integer)dispatch(KEY_GET_OPACITY);
	}
	@Override
	public void setAlpha   (int alpha) {

		         dispatch			(KEY_SET_ALPHA, alpha);
	}
	@Override
	public void setColorFilter(ColorFilter cf) {

		         dispatch  (KEY_SET_COLOR_FILTER, cf);
	}
	@Override
	public void onBoundsChange(Rect rect) {

		         dispatch(KEY_BOUNDS_CHANGE, rect);
	}

	@Override
	public void draw(Canvas canvas) {

		 dispatch(KEY_DRAW, canvas);
	}

	public final AnimatedProgressBar2 state;

	/**
	 * Drawing rectangle, reset on each bounds change and read by draw.
	 */
	public final RectF rect= new RectF();
	public final float radius;

	public final 	  BitmapShader shader;
	public final 			 Paint paint;

}
