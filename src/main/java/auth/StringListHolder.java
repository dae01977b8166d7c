/*
 * Holds a name and a list of strings for parcel transfer, through a creator given type 19. The
 * list is kept by reference, not copied.
 */
package auth;

import android.os.Parcelable;

import app.parcel.SafeParcelCreator;

import java.util.List;

/** A name with a list of strings. */
public final class StringListHolder {
    public static final Parcelable.Creator<StringListHolder> CREATOR = new SafeParcelCreator(19);

    public final String name;
    public final List<String> strList;

    public StringListHolder(String name, List<String> strList) {
        this.name = name;
        this.strList = strList;
    }
}
