/*
 * Shows a Google MapView with one coloured polyline drawn on it. initView checks that Google Play
 * services are available: if they are not, it shows the platform error dialog and the map never
 * loads, and if they are, it asks for the map asynchronously and onMapReady sets it up. The
 * lifecycle overrides pass each activity callback on to mapGoogle, as MapView requires. onMapReady
 * sets the UI options, draws the line and moves the camera.
 */
package com.renronex.isuke.isuke.activity.other;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TestZjwActivity extends BaseActivity implements OnMapReadyCallback {

    @BindView(R.id.mapGoogle)
    MapView mapGoogle;

    /**
     * mMap and polyline are set only in onMapReady and stay null until the map is ready.
     */
    private GoogleMap mMap;
    private Polyline polyline;

    @Override
    public void initView() {
        int googlePlayStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (googlePlayStatus != ConnectionResult.SUCCESS) {
            GooglePlayServicesUtil.getErrorDialog(googlePlayStatus, this, 0).show();
        } else {
            mapGoogle.getMapAsync(this);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // MapView needs the saved state from onCreate before it can be used. This call runs after
        // super.onCreate, and that order lets the bound field be used here.
        mapGoogle.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();

        mapGoogle.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mapGoogle.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while the activity is still in a valid
        // state.
        mapGoogle.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        mapGoogle.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;
        //室内地图
        mMap.setIndoorEnabled(true);
        //地图类型
        // none：不显示数据。
        // normal ：典型地图。显示街区，人为的特征以及自然地形特征，例如河流，国家边界也会出现。
        // hybrid ：卫星影像数据，地图上会显示已标记的道路和人为的特征。
        // satellite：卫星影像数据。无标记道路或人为的特征。
        // terrain：显示地理信息地形图。 地图包括颜色，等高线和已标注的标签以及透视阴影。
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        //去掉定位按钮
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        //去掉默认的放大缩小按钮
        mMap.getUiSettings().setZoomControlsEnabled(false);
        //显示指南针
        mMap.getUiSettings().setCompassEnabled(true);
        //启用或禁用旋转。
        mMap.getUiSettings().setRotateGesturesEnabled(true);
        //启用或禁用倾斜。
        mMap.getUiSettings().setTiltGesturesEnabled(true);

        // Five points with repeated coordinates give a closed path that goes out and returns to
        // its start.
        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(new LatLng(37.35, -122.0f));
        latLngs.add(new LatLng(37.45, -122.0f));
        latLngs.add(new LatLng(37.45, -122.0f));
        latLngs.add(new LatLng(37.35, -122.0f));
        latLngs.add(new LatLng(37.35, -122.0f));
        // A geodesic line follows the curve of the earth between points, 15 pixels wide and
        // coloured from a resource.
        polyline = mMap.addPolyline(new PolylineOptions()
                .addAll(latLngs)
                .width(15)
                .geodesic(true)
                .color(UIUtils.getColor(R.color.guide_bottom_color))
        );
        polyline.setPoints(latLngs);

        // Move the camera to the start of the line.
        LatLng sydney = new LatLng(37.35, -122.0f);
        // Zoom level 16 is applied together with the move, so one camera update sets both position
        // and zoom.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 16));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_zjw_test;
    }
}
