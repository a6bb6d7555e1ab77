package app.backup;

public class PageEntry {

	public String name;
	public ColumnType kind;
	public int index;
	public int count;

	public PageEntry(String name, ColumnType kind, int index, int count)
	{
		super();
		this.name = name;
		this.kind = kind;
		this.index = index;
		this.count = count;
	}
}
