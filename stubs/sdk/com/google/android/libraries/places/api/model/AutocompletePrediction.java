// Stand-in for the Places SDK's AutocompletePrediction (place search needs Google's servers): one match of the
// local backend's place data; the style, when given, marks the whole text.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import org.json.JSONObject;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String fullText;

    public AutocompletePrediction(JSONObject json) {
        placeId = json.optString("place_id");
        primaryText = json.optString("primary_text");
        secondaryText = json.optString("secondary_text");
        fullText = json.optString("full_text", primaryText + ", " + secondaryText);
    }

    public String getPlaceId() { return placeId; }

    public SpannableString getPrimaryText(CharacterStyle style) { return styled(primaryText, style); }

    public SpannableString getSecondaryText(CharacterStyle style) { return styled(secondaryText, style); }

    public SpannableString getFullText(CharacterStyle style) { return styled(fullText, style); }

    private static SpannableString styled(String text, CharacterStyle style) {
        SpannableString result = new SpannableString(text);
        // The style covers the whole text, unlike the Places SDK, which styles only the parts that
        // match the query; a null style leaves the text plain.
        if (style != null) result.setSpan(style, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }
}
