package app.backup;

public class NoticeDecoder extends ObfStatics {
}
