package app.backup

/** Cleans the chain a server sends before its pins are checked; CertificatePinner keeps one and compares it. */
abstract class CertificateChainCleaner
