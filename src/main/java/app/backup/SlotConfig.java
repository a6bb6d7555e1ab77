/*
 * Plain holder for a count, an array of PageEntry items, and an enabled flag that stays false
 * unless the three-argument constructor sets it.
 */
package app.backup;

public class SlotConfig {
    public int count;
    public PageEntry[] items;

    public boolean enabled = false;

    public SlotConfig(int count, PageEntry[] items) {
        this.count = count;
        this.items = items;
    }

    public SlotConfig(int count, PageEntry[] items, boolean enabled) {
        this.count = count;
        this.items = items;
        this.enabled = enabled;
    }
}
