/*
 * Shows a live AMap view of the current run, driven by EventBus messages. GPS fixes arrive in
 * getLocation: while RunActivity.IS_RUNNING is false each fix wipes the map and places a start
 * marker there. During a run the fixes build up in mAmapLngList, and setUpMap draws the newest
 * segment, moves the end marker and refits the camera. A RunEndMsg captures the map as a bitmap,
 * writes it as a PNG under external storage and uploads it, and the result is published as a
 * RunMapMsg. Registration in onCreateView pairs with unregistration in onDestroyView, so messages
 * arrive only while the view exists.
 */
package com.renronex.isuke.isuke.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.run.RunActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.databinding.FragmentAmpBinding;
import com.renronex.isuke.isuke.msg.GpsLocationMsg;
import com.renronex.isuke.isuke.msg.RunEndMsg;
import com.renronex.isuke.isuke.msg.RunMapMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.x;

public class AmapFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Obtained from the bound MapView in onActivityCreated, so it stays null until then.
     */
    private AMap map;
    /**
     * End-of-track marker, created by the first setUpMap call that has at least two points and
     * only repositioned after that.
     */
    private Marker AmapEndMark;
    /**
     * Set up in setMapInit to convert from Google coordinates; getLocation feeds each fix through
     * it.
     */
    private CoordinateConverter converter;

    /**
     * Fixes collected while running. The list is created on the first running fix and is not
     * cleared in this class, so the camera bounds always cover the whole run so far.
     */
    private List<LatLng> mAmapLngList;

    /**
     * Set in onCreateView and nulled in onDestroyView, which runs before onDestroy; that is why
     * onDestroy checks it for null.
     */
    private FragmentAmpBinding mBinding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("chenxi", "AmapFragment onCreate");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_amp, container, false);
        // Registering here matches the unregister in onDestroyView, so subscriptions follow the
        // view's lifetime rather than the fragment's.
        EventBus.getDefault().register(this);
        mBinding.mpAmap.setVisibility(View.VISIBLE);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The MapView must receive onCreate before getMap is used. The later lifecycle callbacks
        // forward onResume, onPause and onDestroy to it by hand.
        mBinding.mpAmap.onCreate(savedInstanceState);
        map = mBinding.mpAmap.getMap();
        // setMapInit reads map, so it has to come after getMap.
        setMapInit();
        Log.d("chenxi", "AmapFragment onActivityCreated");
    }

    /**
     * 地图的初始化
     */
    private void setMapInit() {
        converter =  new CoordinateConverter(getContext());
        // 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GOOGLE);

        //不显示地图自身的位置定位按钮
        map.getUiSettings().setMyLocationButtonEnabled(false);
        //不显示缩放按钮
        map.getUiSettings().setZoomControlsEnabled(false);
        //不显示指南针
        map.getUiSettings().setCompassEnabled(false);
        //允许旋转手势
        map.getUiSettings().setRotateGesturesEnabled(true);
        //允许倾斜手势
        map.getUiSettings().setTiltGesturesEnabled(true);

        //此方法仅供参考，根据自己所定定位功能设置定位中心点
        map.setMyLocationType(AMap.LOCATION_TYPE_MAP_ROTATE);

        // Starts at zoom 16, the same level setUpMap caps the camera at after fitting the track.
        map.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    /**
     * 自定义地图自己当前位置图标和圆圈
     */
    private void initMyLocationStyle() {
        // 初始化定位
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.ic_mapfinish));
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(0);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(android.R.color.transparent);

        //设置定位间隔
        myLocationStyle.interval(500);

        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，默认是false
    }

    /**
     * Builds the start marker options and, as a side effect, recenters the camera on that point
     * without changing the zoom. Callers still have to add the returned options to the map
     * themselves.
     */
    private MarkerOptions getStartMarker(double lat, double lng) {
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_mapstar));
        options.position(new LatLng(lat, lng));
        options.period(60);
        map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lng)));
        return options;
    }

    /**
     * 显示地图的实时gps信号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLocation(GpsLocationMsg event) {
        converter.coord(new LatLng(event.getMapLocation().getLatitude(), event.getMapLocation().getLongitude()));
        converter.convert();
        // Outside a run, each fix clears every overlay and redraws a single start marker at the
        // raw fix. The start marker therefore follows the user until RunActivity.IS_RUNNING
        // becomes true.
        if (map != null && !RunActivity.IS_RUNNING) {
            map.clear();
            map.addMarker(getStartMarker(event.getMapLocation().getLatitude(), event.getMapLocation().getLongitude()));
        } else if (map != null) {
            if (mAmapLngList == null) {
                mAmapLngList = new ArrayList<>();
            }
            // The raw fix is stored. For example, after the third running fix the list holds three
            // points, and setUpMap draws the segment from point two to point three.
            mAmapLngList.add(new LatLng(event.getMapLocation().getLatitude(), event.getMapLocation().getLongitude()));
            setUpMap(mAmapLngList);
        }
    }

    /**
     * 跑步结束，截取整个结束地图的路线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRunEndMsg(RunEndMsg event) {
        // The bitmap arrives asynchronously in mapScreenShotListener. The outcome reaches other
        // screens only as a RunMapMsg, posted by upLoadAvatar or, when the screenshot fails, by
        // the listener.
        map.getMapScreenShot(mapScreenShotListener);

    }

    /**
     * 处理地图截屏的回调
     */
    private AMap.OnMapScreenShotListener mapScreenShotListener = new AMap.OnMapScreenShotListener() {
        @Override
        public void onMapScreenShot(Bitmap bitmap) {

        }

        // AMap calls this overload with the captured bitmap and a status. Only whether the bitmap
        // is null is checked; status is not examined.
        @Override
        public void onMapScreenShot(Bitmap bitmap, int status) {
            // The timestamp to the second names the file; a capture at 14:05:09 gives a name
            // ending in 140509.png. Two captures within the same second write to the same file.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

            //判断是否获取到截屏图
            if (bitmap == null) {
                // A null bitmap is reported as a failed RunMapMsg, so the run is still saved.
                EventBus.getDefault().post(new RunMapMsg("", false));
                return;
            }

            try {
                //根据需要处理截屏图
                File file = new File(Environment.getExternalStorageDirectory() + "/map_record");
                // The mkdirs result is not checked. If the folder cannot be made, FileOutputStream
                // throws and the outer catch reports failure.
                if (!file.exists()) file.mkdirs();
                String png = "map_" + sdf.format(new Date()) + ".png";
                File imgFile = new File(file, png);
                if (!imgFile.exists()) imgFile.createNewFile();
                FileOutputStream out = new FileOutputStream(imgFile);
                // Quality 100 has no effect for PNG, which is lossless. success is false when the
                // bitmap could not be encoded.
                boolean success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                // Flush errors are only printed. close still runs in finally, and an exception
                // from close goes to the outer catch.
                try {
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // 最后要执行 outputStream.close();
                    out.close();
                }
                StringBuffer buffer = new StringBuffer();
                if (success) {
                    // The upload starts only if compress reported success. If it failed, nothing
                    // is uploaded and a failed RunMapMsg is posted.
                    upLoadAvatar(imgFile.getPath());  //上传截屏图
                    buffer.append("截屏成功 ");
                } else {
                    EventBus.getDefault().post(new RunMapMsg("", false));
                }

            } catch (Exception e) {
                // Any file error is logged and reported as a failed RunMapMsg.
                e.printStackTrace();
                EventBus.getDefault().post(new RunMapMsg("", false));
            }
        }
    };

    // 截屏回调
    private GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
        Bitmap emptybitmap;

        @Override
        public void onSnapshotReady(Bitmap bitmap) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

            //判断是否获取到截屏图
            if (emptybitmap == null) {
                return;
            }

            try {
                //根据需要处理截屏图
                File file = new File(Environment.getExternalStorageDirectory() + "/map_record");
                if (!file.exists()) file.mkdirs();
                String png = "map_" + sdf.format(new Date()) + ".png";
                File imgFile = new File(file, png);
                if (!imgFile.exists()) imgFile.createNewFile();
                FileOutputStream out = new FileOutputStream(imgFile);
                boolean success = emptybitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                try {
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // 最后要执行 outputStream.close();
                    out.close();
                }
                StringBuffer buffer = new StringBuffer();
                if (success) {
                    upLoadAvatar(imgFile.getPath());  //上传截屏图
                    buffer.append("截屏成功 ");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    private void initGoogleLatLng(com.google.android.gms.maps.model.LatLng googlePoints) {
    }

    /**
     * Each call draws only the segment between the last two fixes. Earlier segments stay on the
     * map from previous calls, so a run of n fixes ends up as n−1 separate polylines.
     */
    private void setUpMap(List<LatLng> latLngList) {
        if (latLngList.size() < 2) {
            return;
        }
        // Straight-line distance in metres between the previous fix and the newest one.
        float distance = AMapUtils.calculateLineDistance(latLngList.get(latLngList.size() - 2), latLngList.get(latLngList.size() - 1));

        if (distance > 10f){
            distance = 10f ;
        }

        if (distance <= 10 ) {
            map.addPolyline(new PolylineOptions()
                    .add(latLngList.get(latLngList.size() - 2), latLngList.get(latLngList.size() - 1))
                    .width(15)
                    .geodesic(true).color(UIUtils.getColor(R.color.guide_bottom_color)));
        }


        if (AmapEndMark == null) {
            MarkerOptions options = new MarkerOptions();
            options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_mapfinish));
            options.position(latLngList.get(latLngList.size() - 1));
            options.period(60);
            AmapEndMark = map.addMarker(options);
        } else {
            AmapEndMark.setPosition(latLngList.get(latLngList.size() - 1));
        }

        // The bounds are rebuilt from every stored fix on each call, so the work grows with the
        // length of the run.
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();//以下经纬度分别为多个点的经纬度
        for (int i = 0; i < latLngList.size(); i++) {
            boundsBuilder.include(latLngList.get(i));
        }
        LatLngBounds latlngBounds = boundsBuilder.build();
        //更新经纬度范围,缩放至区域范围
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(latlngBounds, 50));
        // After fitting with 50 px padding, the zoom is capped at 16. This stops a short track,
        // such as two fixes a few metres apart, from being shown zoomed in very closely.
        if (map.getCameraPosition().zoom > 16) {
            map.moveCamera(CameraUpdateFactory.zoomTo(16));
        }

    }

    private void setUpMapGoogle(List<com.google.android.gms.maps.model.LatLng> latLngList) {


    }

    /**
     * Sends the PNG as multipart field img to saveSportImg, with the user's token as a header. A
     * success code posts RunMapMsg with the server url and true. Any other code, a JSON error or a
     * network error posts the local path with false. An empty path posts failure without sending a
     * request.
     */
    private void upLoadAvatar(final String imagepath) {
        //路径为空时直接通知上传失败
        if (imagepath == null || imagepath.length() == 0) {
            EventBus.getDefault().post(new RunMapMsg("", false));
            return;
        }
        RequestParams requestParams;
        // IS_INTERNATIONAL picks the base URL; the endpoint path is the same for both hosts.
        if (BaseApplication.IS_INTERNATIONAL) {
            //国际版
            requestParams = new RequestParams(RetrofitUtils.baseUrl2 + "app/armlet/saveSportImg");
        } else {
            //国内版
            requestParams = new RequestParams(RetrofitUtils.baseUrl + "app/armlet/saveSportImg");
        }
        requestParams.addHeader("token", BaseApplication.getUser_2().getToken());

        UIUtils.print("request!!!avatar" + imagepath);
        List<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("img", new File(imagepath)));

        requestParams.setRequestBody(new MultipartBody(list, "UTF-8"));

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                UIUtils.print("request!!!" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // code is compared as a string with RetrofitUtils.SUCCESS. If data or url is
                    // missing, getJSONObject or getString throws, and the JSONException branch
                    // reports failure.
                    if (jsonObject.getString("code").equals(RetrofitUtils.SUCCESS)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String imgUrl = data.getString("url");
                        EventBus.getDefault().post(new RunMapMsg(imgUrl, true));
                    } else {
                        //上传失败，把自己本地的地址保存
                        EventBus.getDefault().post(new RunMapMsg(imagepath, false));
                    }
                } catch (JSONException e) {
                    //上传失败，把自己本地的地址保存
                    EventBus.getDefault().post(new RunMapMsg(imagepath, false));
                    Log.d("chenxi", "!!!....e:" + e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.d("chenxi", "!!!....e:" + ex.toString());
                EventBus.getDefault().post(new RunMapMsg(imagepath, false));
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("chenxi", "AmapFragment onResume:" + isVisible());
        // The MapView does not follow the fragment lifecycle by itself, so resume and pause are
        // forwarded here.
        mBinding.mpAmap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("chenxi", "AmapFragment onPause");
        mBinding.mpAmap.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView normally runs first, destroys the MapView and nulls mBinding, so this
        // branch is usually skipped.
        if (mBinding != null) mBinding.mpAmap.onDestroy();
        Log.d("chenxi", "AmapFragment onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before the binding is dropped means no GPS or run-end message reaches a
        // fragment that has no view.
        EventBus.getDefault().unregister(this);
        mBinding.mpAmap.onDestroy();
        mBinding = null;
        Log.d("chenxi", "AmapFragment onDestroyView");
    }

    @Override
    public void onMapReady(GoogleMap map) {

    }

}
