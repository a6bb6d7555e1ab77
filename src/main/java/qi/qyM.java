package qi;

public final class qyM implements QzM<ChM, ChM> {
  public static final qyM iB = new qyM();

  @Override public ChM convert(ChM value) {
    return value;
  }
}
