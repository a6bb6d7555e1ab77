package app.backup;

public final class IdentityConverter implements ValueConverter<Payload, Payload> {
  public static final IdentityConverter INSTANCE = new IdentityConverter();

  @Override public Payload convert(Payload value) {
    return value;
  }
}
