package app.backup;

public interface TransferStatus extends FragmentController {
	

	public boolean isReady();

    public boolean supportsFormat(Callback format);

	public void reset();

	public long getCount();

	public ResultCode3 buildRequest(boolean bigEndian, ExportItem requesting, EventType for_);

	public boolean isClosed();


	public long getTimestamp();

	public long getDuration();

    public long getOffset();

    public String getCarrierName();

    public RequestOptions resolve(ExportItem path);


	public long getLength();

	public ResultCode3 getHeader();

	public boolean isComplete();

	@Override
	public Object invoke(int what, Object... arg);

}
