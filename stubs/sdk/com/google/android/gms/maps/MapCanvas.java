// Part of the map stand-in (the map needs the device's Play services and Google's servers): draws the map's
// polylines and markers around the camera target on a plain ground, shows the info window above its marker,
// pans by dragging (the camera then goes idle) and passes taps on a marker or its info window to the map.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

final class MapCanvas extends FrameLayout {
    GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markerRadius = 12 * getResources().getDisplayMetrics().density;
    private final int touchSlop;
    private View infoWindow;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    MapCanvas(Context context) {
        super(context);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(232, 236, 228));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Longitude does not wrap at the antimeridian here, so points across it are drawn far apart.
     */
    float x(LatLng point) { return (float) (getWidth() / 2.0 + (point.longitude - map.target.longitude) * map.scale()); }

    /**
     * Latitude maps linearly to y here, unlike the real map's Mercator projection, so shapes far
     * from the equator are drawn squashed north to south.
     */
    float y(LatLng point) { return (float) (getHeight() / 2.0 - (point.latitude - map.target.latitude) * map.scale()); }

    void update() {
        if (infoWindow != null) removeView(infoWindow);
        infoWindow = null;
        Marker marker = map.infoWindowMarker;
        if (marker != null && marker.getPosition() != null) {
            View view = null;
            if (map.infoWindowAdapter != null) {
                view = map.infoWindowAdapter.getInfoWindow(marker);
                if (view == null) view = map.infoWindowAdapter.getInfoContents(marker);
            }
            if (view == null) {
                TextView text = new TextView(getContext());
                text.setBackgroundColor(Color.WHITE);
                text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
                view = text;
            }
            if (view.getParent() instanceof FrameLayout) ((FrameLayout) view.getParent()).removeView(view);
            view.setOnClickListener(v -> {
                if (map.infoWindowClickListener != null) map.infoWindowClickListener.onInfoWindowClick(marker);
            });
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            view.setTranslationX(x(marker.getPosition()) - view.getMeasuredWidth() / 2f);
            view.setTranslationY(y(marker.getPosition()) - 2 * markerRadius - view.getMeasuredHeight());
            // The live view is added here, so its child views can take their own taps; the real
            // map renders the info window as a still image and only reports a click on the whole
            // window.
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            infoWindow = view;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylines) {
            Path path = new Path();
            for (LatLng point : line.getPoints()) {
                if (path.isEmpty()) path.moveTo(x(point), y(point));
                else path.lineTo(x(point), y(point));
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(200, 40, 40));
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) continue;
            float x = x(marker.getPosition()), y = y(marker.getPosition());
            Bitmap icon = marker.getIcon();
            if (icon != null) canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), paint);
            else canvas.drawCircle(x, y - markerRadius, markerRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    map.target = new LatLng(map.target.latitude + (event.getY() - lastY) / map.scale(),
                            map.target.longitude - (event.getX() - lastX) / map.scale());
                    update();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) map.cameraMoved();
                else {
                    for (int i = map.markers.size() - 1; i >= 0; i--) {
                        Marker marker = map.markers.get(i);
                        if (marker.getPosition() != null && Math.hypot(event.getX() - x(marker.getPosition()),
                                event.getY() - y(marker.getPosition()) + markerRadius) <= 2 * markerRadius) {
                            map.markerClicked(marker);
                            break;
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
