package app.backup;

public class SendPinCodeResponse extends ObfStatics {
}
