package app.ui3;

public final class SettingItem {
    public final String title;
    public final r1.f_2 icon;

    public SettingItem(String str, r1.f_2 icon) {
        this.title = str;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SettingItem) {
            SettingItem settingItem = (SettingItem) obj;
            if (this.title.equals(settingItem.title) && this.icon.equals(settingItem.icon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), which matches the fixed hasToggle=false in toString. A
        // null title or icon throws here and in equals.
        return ((this.icon.hashCode() + (this.title.hashCode() * 31)) * 31) + 1237;
    }

    @Override
    public final String toString() {
        return "SettingItem(title=" + this.title + ", icon=" + this.icon + ", hasToggle=false)";
    }
}
