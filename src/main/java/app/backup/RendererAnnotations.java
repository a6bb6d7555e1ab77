/*
 * Holds the Renderer annotation, which marks types and keeps three string attributes in class
 * files but not at run time; the holder itself must not be instantiated.
 */
package app.backup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Renderer用のアノテーションクラス。
 *
 */
public final class RendererAnnotations {
	/**
	 * Renderer。
	 */
    @Target({ElementType.TYPE}) @Retention(RetentionPolicy.CLASS)
    public @interface Renderer {
    	String childrenArray() default "";

    	String hasChildren() default "";

    	String text() default "";
    }

	/**
	 * コンストラクタ。インスタンス化すると例外をスローします。
	 */
    public RendererAnnotations() {
		// Thrown so that even the public constructor cannot create an instance.
		throw new AssertionError(CryptoUtil.decodeString("", (short)(MaskProvider.mask() ^ 0x253b),
				(short)(MaskProvider.mask() ^ 0x47e4)));
	}
}
