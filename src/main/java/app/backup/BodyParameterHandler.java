/*
 * Turns a method parameter's value into the request body. The held converter maps a non-null value
 * to a RequestBody, and apply sets that body on the RequestBuilder. If the value is null, or if
 * the converter throws IOException, apply throws an error from ParameterErrors that carries the
 * method and the parameter position. The method, position and converter are set once, in the
 * constructor, and never change.
 */
package app.backup;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

/**
 * リクエストボディを定義するパラメータハンドラ。
 * このクラスはリクエストボディを表すオブジェクトを受け取り、変換してリクエストに設定します。
 *
 * @param <T> リクエストボディとして設定されるオブジェクトの型。
 */
public final class BodyParameterHandler<T> extends ParameterHandler2<T> {
    /**
     * Passed to ParameterErrors so that every error raised here names the method that declares the
     * parameter.
     */
    public final Method method;
    /**
     * Parameter position, used only in error reports. It is not used to look up the value.
     */
    public final int p;
    public final Converter<T, RequestBody> converter;

    /**
     * 新しい BodyParameterHandler を作成します。
     *
     * @param method    パラメータが属するメソッド。
     * @param p         パラメータの位置。
     * @param converter オブジェクトを RequestBody に変換するコンバータ。
     */
    public BodyParameterHandler(Method method, int p, Converter<T, RequestBody> converter) {
        this.method = method;
        this.p = p;
        this.converter = converter;
    }

    /**
     * apply either sets exactly one body or throws. It never returns without doing one of the two.
     */
    @Override
    public void apply(RequestBuilder builder, @Nullable T value) {
        // A null value is not skipped. The else branch always throws, so a body parameter can
        // never be left empty.
        if (value != null) {
            RequestBody body;
            try {
                body = converter.convert(value);
            } catch (IOException e) {

                String s = StringDecoder.decode("", (short) (SplitMixRandom.nextInt() ^ 0x1eca));

                // The IOException is passed as the cause. The message joins a decoded prefix, the
                // value's string form, and a decoded suffix.
                throw ParameterErrors.wrap(method, e, this.p, new StringBuilder(s).append(value).append(CryptoUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x2d83))).toString());
            }

            // Reached only after convert returned normally, so a failed conversion never leaves a
            // partial body on the builder.
            builder.setBody(body);
        } else {
            Method method = this.method;
            int index = this.p;

            // Builds the error text. Each character is mapped into its CodeTable, offset by this
            // key plus its own index, and mapped back out.
            short s4 = (short) (KeyStream.getCachedInt() ^ 0xffffce4e);
            int[] cArray3 = new int["".length()];
            CharReader reader3 = new CharReader("");
            int index1 = 0;
            while (reader3.hasMore()) {
                int char3 = reader3.nextChar();
                CodeTable tbl2 = CodeTable.forCode(char3);
                cArray3[index1] = tbl2.mapOut(s4 + index1 + tbl2.mapIn(char3));
                index1++;
            }
            String s3 = new String(cArray3, 0, index1);

            // ParameterErrors.create is given the same method and position as the
            // conversion-failure path. Its result is thrown.
            throw ParameterErrors.create(method, index, s3);
        }
    }
}
