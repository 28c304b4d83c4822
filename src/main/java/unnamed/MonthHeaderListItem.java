package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListDisplayItem;

/** Month header row of the medical record list, e.g. "2024年5月". */
public final class MonthHeaderListItem extends MedicalRecordListDisplayItem {
    public final String title;

    public MonthHeaderListItem(String title) {
        super(null);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MonthHeaderListItem && title.equals(((MonthHeaderListItem) obj).title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public String toString() {
        return "MonthHeader(title=" + title + ")";
    }
}
