package app.backup;

public interface DocumentHandler {

    public void endDocument();

    public void startDocument();


    public Object dispatch(int methodtype, Object... param);
}
