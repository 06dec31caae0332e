/*
 * Hosts a MapView from a data-binding layout and passes the fragment's lifecycle events on to it,
 * because a MapView is not a fragment and needs those calls to run. onCreateView inflates the
 * layout and checks Google Play services. The map is requested asynchronously only when Play
 * services report SUCCESS, and onMapReady then configures the GoogleMap. All lifecycle methods
 * share mBinding, and onDestroyView sets it to null, which is why the later callbacks check it for
 * null first.
 */
package com.renronex.isuke.isuke.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.databinding.FragmentGoogleBinding;
import com.renronex.isuke.isuke.utils.UIUtils;

public class GoogleMapFragment extends Fragment implements
        OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMyLocationClickListener {
    /**
     * Created in onCreateView and cleared in onDestroyView. The lifecycle methods that run between
     * those two calls use it without a null check.
     */
    private FragmentGoogleBinding mBinding;
    /**
     * Set only when onMapReady runs, and that happens only after getMapAsync was called on a
     * successful Play services check.
     */
    private GoogleMap mMap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("devlog", "GoogleMapFragment onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_google, container, false);
        // The MapView must get onCreate with the saved state before any other lifecycle call and
        // before getMapAsync.
        mBinding.mpGoogle.onCreate(savedInstanceState);
        try {
            // Any exception from initialization is printed and ignored, so the view is still
            // inflated and returned.
            MapsInitializer.initialize(UIUtils.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        int errorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
        // For any result other than SUCCESS, the Play services error dialog is shown with request
        // code 0 and getMapAsync is skipped. As a result, onMapReady never fires and the map stays
        // unconfigured.
        if (errorCode != ConnectionResult.SUCCESS) {
            Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, getActivity(), 0);
            // getErrorDialog can return null when the error code has no matching dialog.
            if (errorDialog != null) {
                errorDialog.show();
            }
        } else {
            mBinding.mpGoogle.getMapAsync(this);
        }

        Log.d("devlog", "GoogleMapFragment onCreateView " + errorCode);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("devlog", "GoogleMapFragment onActivityCreated");
    }

    @Override
    public void onStart() {
        super.onStart();
        mBinding.mpGoogle.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mpGoogle.onResume();
        Log.d("devlog", "GoogleMapFragment onResume:" + isVisible() + " " + getUserVisibleHint());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("devlog", "GoogleMapFragment onDetach");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("devlog", "GoogleMapFragment onAttach");
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mpGoogle.onPause();
        Log.d("devlog", "GoogleMapFragment onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.mpGoogle.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // In the normal teardown order onDestroyView has already run, so mBinding is null here.
        // This check avoids a NullPointerException.
        if (mBinding != null) {
            mBinding.mpGoogle.onDestroy();
        }
        Log.d("devlog", "GoogleMapFragment onDestroy");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mBinding != null) {
            mBinding.mpGoogle.onLowMemory();
        }
        Log.d("devlog", "GoogleMapFragment onLowMemory");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("devlog", "GoogleMapFragment onDestroyView");
        // The MapView is destroyed together with the view, because the binding is dropped next and
        // the fragment can outlive its view.
        mBinding.mpGoogle.onDestroy();
        mBinding = null;
    }


    /**
     * The suppression only silences lint's permission check. setMyLocationEnabled throws a
     * SecurityException if location permission is not held at run time.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d("devlog", "GoogleMapFragment onMapReady:" + googleMap);
        mMap = googleMap;
        if (mMap != null) {
            mMap.setMyLocationEnabled(true);
            mMap.setOnMyLocationButtonClickListener(this);
            mMap.setOnMyLocationClickListener(this);
            mMap.setIndoorEnabled(true);
            mMap.getUiSettings().setZoomControlsEnabled(false);
            // The my-location layer is drawn, but its built-in button is hidden, so
            // onMyLocationButtonClick can only fire if the button is enabled again.
            mMap.getUiSettings().setMyLocationButtonEnabled(false);
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        Log.d("devlog", "GoogleMapFragment onMyLocationButtonClick");
        // Returning false lets the map apply its default behaviour of moving the camera to the
        // user's location.
        return false;
    }

    @Override
    public void onMyLocationClick(@NonNull Location location) {
        Log.d("devlog", "GoogleMapFragment onMyLocationClick");
    }
}
