// Stand-in for the Places SDK's FindAutocompletePredictionsRequest (place search needs Google's servers).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.RectangularBounds;

/**
 * Holds only the query and location restriction, while the Places SDK's request also takes a
 * session token, countries and a type filter.
 */
public final class FindAutocompletePredictionsRequest {
    final String query;
    final RectangularBounds locationRestriction;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        locationRestriction = builder.locationRestriction;
    }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private String query;
        private RectangularBounds locationRestriction;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setLocationRestriction(RectangularBounds bounds) {
            locationRestriction = bounds;
            return this;
        }

        public FindAutocompletePredictionsRequest build() { return new FindAutocompletePredictionsRequest(this); }
    }
}
