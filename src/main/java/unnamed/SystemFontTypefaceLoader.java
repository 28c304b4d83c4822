package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontTypefaceLoader extends BaseTypefaceLoader {
    @Override
    public final Font loadSystemFont(FontInfo s) {
        Uri u = s.uri;
        String val = Objects.equals(u.getScheme(), "systemfont") ? u.getAuthority() : null;
        if (val == null) {
            return null;
        }
        // A result equal to the default normal typeface is treated as not found.
        Typeface system = Typeface.create(val, 0);
        Typeface system2 = Typeface.create(Typeface.DEFAULT, 0);
        if (system != null && system.equals(system2)) {
            system = null;
        }
        if (system == null) {
            return null;
        }
        Font foundFont = TypefaceFontFinder.findFont(system);
        String axes = s.fontVariationSettings;
        if (foundFont == null) {
            return foundFont;
        }
        if (TextUtils.isEmpty(axes)) {
            return foundFont;
        }
        // Variation settings need a rebuilt Font; if the build fails, the error is logged and null
        // is returned.
        try {
            return new Font.Builder(foundFont).setFontVariationSettings(axes).build();
        } catch (IOException e) {
            Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
            return null;
        }
    }
}
