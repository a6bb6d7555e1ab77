package app.backup

object Utf8Text {
    val decryptor = Decryptor()

    class Decryptor {
        fun decrypt(text: String): String = text
    }
}
