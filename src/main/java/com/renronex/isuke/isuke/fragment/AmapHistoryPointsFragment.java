/*
 * Replays a recorded run on an AMap view. A sticky MapPointsMsg delivers the stored points.
 * addMarker turns them into LatLngs and hidden markers, showline draws the whole track and frames
 * it, and startMove places a start marker and animates a SmoothMoveMarker along the points while a
 * trail polyline grows behind it. cease removes the drawn lines and destroys the moving marker.
 * The map is set up before registering because the sticky handler draws on it as soon as it is
 * delivered.
 */
package com.renronex.isuke.isuke.fragment;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.TotalSportKilDesc;
import com.renronex.isuke.isuke.databinding.FragmentAmpBinding;
import com.renronex.isuke.isuke.msg.MapPointsMsg;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AmapHistoryPointsFragment extends Fragment {
    private AMap map;

    private FragmentAmpBinding mBinding;
    /**
     * One hidden marker per point, used only to compute the camera bounds in startMove.
     */
    private List<Marker> listMarker; // 位置点集合
    /**
     * Replaced by a fresh copy of each incoming message's points.
     */
    private List<TotalSportKilDesc.RunPoint> mPoints;
    private SmoothMoveMarker smoothMarker; // 自定义移动对象
    /**
     * Built in addMarker in the same order as mPoints. startMove overwrites one entry and passes a
     * subList view of it to the moving marker.
     */
    private List<LatLng> mLatlngs;
    /**
     * Trail pieces added while the marker moves, kept so that cease can remove them.
     */
    private List<Polyline> polylineList;
    /**
     * Full-track line, drawn once by addPolylineInPlayGround.
     */
    private Polyline polyline; // 轨迹，从起点到终点固定不变


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("chenxi", "AmapFragment onCreate");

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_amp, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.mpAmap.onCreate(savedInstanceState);
        map = mBinding.mpAmap.getMap();
        setMapInit();
        // Must come after setMapInit. A sticky MapPointsMsg posted on the main thread is delivered
        // during register, and its handler draws on map straight away.
        EventBus.getDefault().register(this);
        Log.d("chenxi", "AmapFragment onActivityCreated");
    }

    /**
     * 地图的初始化
     */
    private void setMapInit() {
        //不显示地图自身的位置定位按钮
        map.getUiSettings().setMyLocationButtonEnabled(false);
        //不显示缩放按钮
        map.getUiSettings().setZoomControlsEnabled(false);
        //显示指南针
        map.getUiSettings().setCompassEnabled(true);
        //禁止旋转手势
        map.getUiSettings().setRotateGesturesEnabled(false);
        //禁止倾斜手势
        map.getUiSettings().setTiltGesturesEnabled(false);

        //此方法仅供参考，根据自己所定定位功能设置定位中心点
        map.setMyLocationType(AMap.LOCATION_TYPE_MAP_ROTATE);
    }

    /**
     * 添加位置点
     */
    public void addMarker(){
        // Each call starts new lists and a new SmoothMoveMarker. Markers and lines already on the
        // map from an earlier call are not removed here.
        if (mPoints == null || mPoints.isEmpty()) return;
        mLatlngs = new ArrayList<>();
        listMarker = new ArrayList<>();
        polylineList = new ArrayList<>();
        smoothMarker = new SmoothMoveMarker(map);
        for (int i=0;i<mPoints.size();i++) {
            MarkerOptions markerOption = new MarkerOptions();
            LatLng latLng = new LatLng(mPoints.get(i).getLat(), mPoints.get(i).getLng());
            // Adding at index i to a list filled in order is the same as appending.
            mLatlngs.add(i, latLng);
            markerOption.visible(false); // 暂时不显示
            markerOption.position(latLng);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), R.mipmap.icon_map_point)));
            // Centres the icon on the point rather than placing its bottom edge there.
            markerOption.anchor(0.5f, 0.5f);
            Marker marker = map.addMarker(markerOption);
            listMarker.add(marker);
        }
        // The full track is drawn and framed first, and startMove then animates over it.
        showline(); // 先画出轨迹线
        startMove(); // 开始移动
    }

    // 显示轨迹线
    private void showline() {
        addPolylineInPlayGround();
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();//以下经纬度分别为多个点的经纬度
        for (int i = 0; i < mLatlngs.size(); i++) {
            boundsBuilder.include(mLatlngs.get(i));
        }
        LatLngBounds latlngBounds = boundsBuilder.build();
        //更新经纬度范围,缩放至区域范围
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(latlngBounds, 100));
    }

    // 添加运动轨迹线
    private void addPolylineInPlayGround() {
        if (mLatlngs==null) return;
        polyline = map.addPolyline(new PolylineOptions()
                .color(UIUtils.getResources().getColor(R.color.guide_bottom_color))
                .addAll(mLatlngs)
                .useGradient(true)
                .width(10));
    }

    /**
     * Sticky, so a message posted before this fragment registered is still delivered when it
     * registers. Each delivery redraws from the new points.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getPointMsg(MapPointsMsg msg){
        Log.d("chenxi","轨迹点:"+msg.toString());
        mPoints = new ArrayList<>();
        // Every received point is kept, e.g. 10 received points give 10 drawn. An empty point list
        // draws nothing.
        List<TotalSportKilDesc.RunPoint> points = msg.getPoints();
        mPoints.addAll(points);
        addMarker();
    }

    // 开始移动
    public void startMove() {
        // Needs at least one point; the empty check in addMarker guarantees this.
        map.addMarker(getStartMarker(mLatlngs.get(0).latitude, mLatlngs.get(0).longitude));

        // options is shared by every move callback and collects each car position. Each new
        // polyline therefore holds the whole trail so far: after three moves there are three
        // stacked polylines, the last one with three points.
        final PolylineOptions options = new PolylineOptions();
        LatLng carLatlng = mLatlngs.get(0); // 起点作为移动对象的起始点

        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.ic_mapfinish));

        // pair.first indexes into mLatlngs. The entry at that index is replaced by the start
        // point, and the animation runs over the subList from that index to the end.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(mLatlngs, carLatlng);
        mLatlngs.set(pair.first, carLatlng);
        // subList is a view backed by mLatlngs, so clearing mLatlngs in cease also empties it.
        List<LatLng> subList = mLatlngs.subList(pair.first, mLatlngs.size());
        smoothMarker.setPoints(subList);
        smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
            @Override
            public void move(final double distance) {
                // Drawing is posted to the UI thread, and it is skipped once the fragment is no
                // longer attached to an activity.
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        smoothMarker.setTotalDuration(50);
                        LatLng carPosition = smoothMarker.getPosition();
                        map.moveCamera(CameraUpdateFactory.changeLatLng(carPosition));
                        Polyline polyline = null;
                        polyline = map.addPolyline(options
                                .color(UIUtils.getResources().getColor(R.color.guide_bottom_color))
                                .add(carPosition)
                                .useGradient(true)
                                .visible(true)
                                .width(10));

                        polylineList.add(polyline);
                    }
                });
            }
        });
        smoothMarker.startSmoothMove();
        // zoomTo(14) takes effect at once. The animateCamera call below then fits all point
        // markers inside a 500 × 400 px box with 15 px padding.
        map.moveCamera(CameraUpdateFactory.zoomTo(14));


        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();//以下经纬度分别为多个点的经纬度

        for (int i = 0; i < listMarker.size(); i++) {
            boundsBuilder.include(listMarker.get(i).getPosition());
        }
        LatLngBounds latlngBounds = boundsBuilder.build();
        //更新经纬度范围,缩放至区域范围
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(latlngBounds,
                500, 400, 15));
    }

    /**
     * 取消轨迹回放，清除已画的轨迹
     */
    public void cease() {
        // polyline, polylineList, smoothMarker and mLatlngs are created only when addMarker has
        // run with points, so cease can be called only after that.
        polyline.remove();
        for (Polyline p : polylineList) {
            p.remove();
        }
        polylineList.clear();
        smoothMarker.destroy();
        mLatlngs.clear();
    }


    private MarkerOptions getStartMarker(double lat, double lng) {
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_mapstar));
        options.position(new LatLng(lat, lng));
        options.period(60);
        return options;
    }

    private MarkerOptions getEndMarker(double lat, double lng) {
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_mapfinish));
        options.position(new LatLng(lat, lng));
        options.period(60);
        return options;
    }



    @Override
    public void onResume() {
        super.onResume();
        Log.d("chenxi", "AmapFragment onResume:" + isVisible());
        mBinding.mpAmap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("chenxi", "AmapFragment onPause");
        mBinding.mpAmap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Log.d("chenxi", "AmapFragment onSaveInstanceState");
        // Saves the MapView's state so it can be restored through onCreate(savedInstanceState) in
        // onActivityCreated.
        mBinding.mpAmap.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("chenxi", "AmapFragment onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // smoothMarker stays null if no points ever arrived.
        if (smoothMarker != null) {
            smoothMarker.destroy();
        }
        mBinding.mpAmap.onDestroy();
        EventBus.getDefault().unregister(this);
        Log.d("chenxi", "AmapFragment onDestroyView");
    }

}
