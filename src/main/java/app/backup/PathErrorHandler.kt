package app.backup

import java.nio.file.Path

object PathErrorHandler : (Path, Path, Exception) -> Nothing {
    // Rethrows the reported exception unchanged.
    override fun invoke(source: Path, target: Path, exception: Exception): Nothing {
        throw exception
    }
}
