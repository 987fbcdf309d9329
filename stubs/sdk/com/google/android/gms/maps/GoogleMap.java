// Stand-in for Play services' GoogleMap (the map needs the device's Play services and Google's servers): keeps the
// camera, markers, polylines and info window that the app sets, and has MapCanvas draw them over a plain ground.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapShapes;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap implements MapShapes {
    public interface OnCameraIdleListener { void onCameraIdle(); }

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    final MapCanvas canvas;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    LatLng target = new LatLng(0, 0);
    float zoom = 2f;
    Marker infoWindowMarker;
    InfoWindowAdapter infoWindowAdapter;
    OnInfoWindowClickListener infoWindowClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private boolean myLocationEnabled;

    GoogleMap(MapCanvas canvas) {
        this.canvas = canvas;
        canvas.map = this;
    }

    public CameraPosition getCameraPosition() { return new CameraPosition(target, zoom); }

    public void moveCamera(CameraUpdate update) { apply(update); }

    /**
     * The camera jumps at once here, unlike the real map, which animates the move.
     */
    public void animateCamera(CameraUpdate update) { apply(update); }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        // The animation ends before the camera reports idle, as on the real map.
        if (callback != null) MAIN.post(callback::onFinish);
        apply(update);
    }

    private void apply(CameraUpdate update) {
        target = update.target;
        if (update.bounds == null) zoom = update.zoom;
        else {
            // Where the map is not yet laid out, the real map throws IllegalStateException for
            // bounds given without a size; this stub instead gets a non-positive span per pixel
            // and leaves the zoom unchanged.
            int width = update.width > 0 ? update.width : canvas.getWidth();
            int height = update.height > 0 ? update.height : canvas.getHeight();
            double lngSpan = update.bounds.northeast.longitude - update.bounds.southwest.longitude;
            double latSpan = update.bounds.northeast.latitude - update.bounds.southwest.latitude;
            double pixelsPerDegree = Math.min((width - 2.0 * update.padding) / lngSpan, (height - 2.0 * update.padding) / latSpan);
            if (pixelsPerDegree > 0 && !Double.isInfinite(pixelsPerDegree))
                zoom = (float) Math.max(2, Math.min(21, Math.log(pixelsPerDegree * 360 / 256) / Math.log(2)));
        }
        redraw();
        cameraMoved();
    }

    void cameraMoved() {
        MAIN.post(() -> {
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    /** Screen pixels per degree at the current zoom. */
    double scale() { return 256 * Math.pow(2, zoom) / 360; }

    /**
     * When the listener returns false, the real map also moves the camera to the marker; this stub
     * only shows the info window.
     */
    boolean markerClicked(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
        showInfoWindow(marker, true);
        return true;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        redraw();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        redraw();
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        infoWindowMarker = null;
        redraw();
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /**
     * Only a flag is stored here: no location dot is drawn and no permission is checked, unlike
     * the real map, which throws SecurityException without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    /**
     * These settings are only stored; the stub draws no zoom controls or location button.
     */
    public UiSettings getUiSettings() { return uiSettings; }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { infoWindowClickListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }

    @Override
    public void redraw() { canvas.update(); }

    @Override
    public void remove(Object shape) {
        markers.remove(shape);
        polylines.remove(shape);
        if (infoWindowMarker == shape) infoWindowMarker = null;
        redraw();
    }

    @Override
    public void showInfoWindow(Marker marker, boolean show) {
        if (show) infoWindowMarker = marker;
        else if (infoWindowMarker == marker) infoWindowMarker = null;
        redraw();
    }
}
