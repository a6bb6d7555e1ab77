package app.backup;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

/** The TLS session of an https response: its cipher suite and the server's certificates. */
public final class Handshake {
    public final String cipherSuite;
    public final List<Certificate> peerCertificates;

    public Handshake(String cipherSuite, Certificate[] peerCertificates) {
        this.cipherSuite = cipherSuite;
        this.peerCertificates = Arrays.asList(peerCertificates);
    }
}
