/*
 * Collects cookie attributes through chained setters, each of which returns the same builder, and
 * turns them into a Cookie in build. name, value and domain start null and must be set before
 * build, which throws NullPointerException for the first one still missing. path starts from a
 * value computed in init, and expiresAt starts at the far-future limit. Calling expiresAt marks
 * the cookie persistent, and the domain setter used decides hostOnly.
 */
package app.backup

class CookieBuilder {
    @JvmField internal var name: String? = null
    @JvmField internal var value: String? = null
    // 9999-12-31T23:59:59.999Z
    @JvmField internal var expiresAt = 253402300799999L
    @JvmField internal var domain: String? = null
    /**
     * This has no initializer; init assigns it, so it is set once construction ends.
     */
    @JvmField internal var path: String
    @JvmField internal var secure = false
    @JvmField internal var httpOnly = false
    /**
     * This stays false unless expiresAt is called.
     */
    @JvmField internal var persistent = false
    /**
     * hostOnlyDomain sets this to true; domain sets it back to false.
     */
    @JvmField internal var hostOnly = false

    init {
        // The default path is built one code point at a time, each shifted by key + count and then
        // by key2.
        val key = (Tj.jg() xor 0xffff9b0a.toInt()).toShort().toInt()
        val key2 = (Tj.jg() xor 0xffffe5e7.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = xj("")
        var count = 0
        while (cursor.Qrt()) {
            val codePoint = cursor.Irt()
            val glyph = KH.XA(codePoint)
            codes[count] = glyph.QtM(glyph.ItM(codePoint) - (key + count) + key2)
            count++
        }
        path = String(codes, 0, count)
    }

    fun name(name: String): CookieBuilder {
        // Names with whitespace at either end are rejected: " id" fails because trimming gives
        // "id". The message is built only when the check fails.
        require(name.trim() == name) {
            WEj.uD("", (Jv.Yz() xor 0x183e).toShort(), (Jv.Yz() xor 0x1569).toShort())
        }
        this.name = name
        return this
    }

    fun value(value: String): CookieBuilder {
        // Values follow the same whitespace rule, and the failure message is likewise built only
        // on failure.
        require(value.trim() == value) {
            val key = (Jv.Yz() xor 0x512d).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = xj("")
            var count = 0
            while (cursor.Qrt()) {
                val codePoint = cursor.Irt()
                val glyph = KH.XA(codePoint)
                codes[count] = glyph.QtM(glyph.ItM(codePoint) - (key xor count))
                count++
            }
            String(codes, 0, count)
        }
        this.value = value
        return this
    }

    /**
     * domain and hostOnlyDomain share setDomain and differ only in the hostOnly flag they pass.
     */
    fun domain(domain: String) = setDomain(domain, false)

    fun hostOnlyDomain(domain: String): CookieBuilder {
        return setDomain(domain, true)
    }

    private fun setDomain(domain: String, hostOnly: Boolean): CookieBuilder {
        // A null from canonicalize rejects the domain, and the exception message ends with the raw
        // input.
        this.domain = HttpUrlUtil.canonicalize(domain)
                ?: throw IllegalArgumentException(
                        pEj.yp("", (Qn.Lw() xor 0xffff9542.toInt()).toShort()) + domain)
        this.hostOnly = hostOnly
        return this
    }

    fun expiresAt(expiresAt: Long): CookieBuilder {
        var expiresAt = expiresAt
        // Non-positive times become Long.MIN_VALUE, and times past the limit are clamped to it.
        // For example, 0 becomes Long.MIN_VALUE and Long.MAX_VALUE becomes 253402300799999.
        if (expiresAt <= 0) expiresAt = Long.MIN_VALUE
        if (expiresAt > 253402300799999L) {
            expiresAt = 253402300799999L
        }
        this.expiresAt = expiresAt
        this.persistent = true
        return this
    }

    fun path(path: String): CookieBuilder {
        // A path without the required prefix makes require throw IllegalArgumentException.
        require(path.startsWith(oEj.zp("", (Ji.QI() xor 0x3e83).toShort()))) {
            pEj.OD("", (KR.qV() xor 0xffffb8bb.toInt()).toShort())
        }

        this.path = path
        return this
    }

    fun secure(): CookieBuilder {
        this.secure = true
        return this
    }

    fun httpOnly(): CookieBuilder {
        httpOnly = true
        return this
    }

    fun build(): Cookie {
        // Required fields are checked in the order name, value, domain; the first missing one
        // throws.
        val name = name ?: throw NullPointerException(REj.Kp("", (KR.qV() xor 0xffffda11.toInt()).toShort()))
        val value = value
        if (value == null) {
            val key = (hv.Ao() xor 0x6ec2).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = xj("")
            var count = 0
            while (cursor.Qrt()) {
                val codePoint = cursor.Irt()
                val glyph = KH.XA(codePoint)
                codes[count] = glyph.QtM(key + count + glyph.ItM(codePoint))
                count++
            }
            throw NullPointerException(String(codes, 0, count))
        }
        val domain = domain ?: throw NullPointerException(rEj.Qp("", (Jv.Yz() xor 0x7836).toShort()))
        return Cookie(name, value, expiresAt, domain, path, secure, httpOnly, persistent, hostOnly)
    }
}
