/*
 * Gives typed access to the fragment_home layout through 45 final fields, nine of which are
 * bindings for included layouts: a title and eight cards. The subclass constructor passes every
 * mapped object in one fixed parameter order. This constructor stores those objects and registers
 * each included binding as contained by this one, so their rebinds run as part of this binding's
 * pass. The static inflate and bind overloads follow the same pattern as the map fragment's
 * binding: they all name R.layout.fragment_home and cast the DataBindingUtil result to this type.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.view.CustomThreePoint;
import com.renronex.isuke.isuke.view.RoundImageView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids, so renaming an id in fragment_home renames its field and
   * breaks callers; BleInfoLayout keeps its leading capital because its id does.
   */
  @NonNull
  public final RelativeLayout BleInfoLayout;

  @NonNull
  public final LinearLayout BleQuantityLayout;

  @NonNull
  public final RelativeLayout bleLayout;

  @NonNull
  public final ImageView breathView;

  @NonNull
  public final TextView breatheNum;

  /**
   * Holds the binding of the included card_blood layout, not a view; the card's own views are
   * reached through it, and the constructor registers it as a contained binding.
   */
  @NonNull
  public final CardBloodBinding cardBlood;

  @NonNull
  public final CardBreathBinding cardBreath;

  @NonNull
  public final CardHeartBinding cardHeart;

  @NonNull
  public final CardOxygenBinding cardOxygen;

  @NonNull
  public final CardSdnnBinding cardSdnn;

  @NonNull
  public final CardSleepBinding cardSleep;

  @NonNull
  public final CardStateBinding cardState;

  @NonNull
  public final CardTempBinding cardTemp;

  @NonNull
  public final TextView heartNum;

  @NonNull
  public final ImageView heartView;

  @NonNull
  public final RoundImageView imgBreath;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RoundImageView imgHeart;

  @NonNull
  public final RoundImageView imgOxygen;

  @NonNull
  public final RelativeLayout layoutCustomThreePoint;

  @NonNull
  public final CardView layoutHeat;

  @NonNull
  public final CardView layoutHeatOpen;

  @NonNull
  public final LinearLayout llBreath;

  @NonNull
  public final LinearLayout llOxygen;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout oxygenLayout;

  @NonNull
  public final TextView oxygenNum;

  @NonNull
  public final ImageView oxygenView;

  /**
   * statusPoint and statusPoint2 share the CustomThreePoint type but are separate views, with the
   * ids status_point and status_point2.
   */
  @NonNull
  public final CustomThreePoint statusPoint;

  @NonNull
  public final CustomThreePoint statusPoint2;

  @NonNull
  public final ImageView statusPointImage;

  /**
   * SmartRefreshLayout comes from a third-party refresh library; the binding only stores it and
   * attaches no listener.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  /**
   * Binding of the included maintitle layout, which sits directly under the root (slot 0); the
   * eight card includes sit under the inner LinearLayout (slot 1).
   */
  @NonNull
  public final MaintitleBinding title;

  @NonNull
  public final TextView tvBleState;

  @NonNull
  public final TextView tvBreathDevice;

  @NonNull
  public final TextView tvBreathRange;

  @NonNull
  public final TextView tvDianliang;

  @NonNull
  public final TextView tvHeartDevice;

  @NonNull
  public final TextView tvHrRange;

  @NonNull
  public final TextView tvOxygenDevice;

  @NonNull
  public final TextView tvOxygenNumber;

  @NonNull
  public final TextView tvOxygenRange;

  @NonNull
  public final TextView tvRateRange;

  @NonNull
  public final TextView tvRrRange;

  @NonNull
  public final TextView tvStatus;

  /**
   * The parameter order is fixed and must match the casts in the subclass constructor, for example
   * bindings[16] for BleInfoLayout and bindings[18] for BleQuantityLayout; inserting a parameter
   * shifts every later argument.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout BleInfoLayout, LinearLayout BleQuantityLayout,
      RelativeLayout bleLayout, ImageView breathView, TextView breatheNum,
      CardBloodBinding cardBlood, CardBreathBinding cardBreath, CardHeartBinding cardHeart,
      CardOxygenBinding cardOxygen, CardSdnnBinding cardSdnn, CardSleepBinding cardSleep,
      CardStateBinding cardState, CardTempBinding cardTemp, TextView heartNum, ImageView heartView,
      RoundImageView imgBreath, ImageView imgClose, RoundImageView imgHeart,
      RoundImageView imgOxygen, RelativeLayout layoutCustomThreePoint, CardView layoutHeat,
      CardView layoutHeatOpen, LinearLayout llBreath, LinearLayout llOxygen, LinearLayout llRate,
      LinearLayout oxygenLayout, TextView oxygenNum, ImageView oxygenView,
      CustomThreePoint statusPoint, CustomThreePoint statusPoint2, ImageView statusPointImage,
      SmartRefreshLayout swipeLayout, MaintitleBinding title, TextView tvBleState,
      TextView tvBreathDevice, TextView tvBreathRange, TextView tvDianliang,
      TextView tvHeartDevice, TextView tvHrRange, TextView tvOxygenDevice, TextView tvOxygenNumber,
      TextView tvOxygenRange, TextView tvRateRange, TextView tvRrRange, TextView tvStatus) {
    // The subclass passes 9 here, one observer slot for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.BleInfoLayout = BleInfoLayout;
    this.BleQuantityLayout = BleQuantityLayout;
    this.bleLayout = bleLayout;
    this.breathView = breathView;
    this.breatheNum = breatheNum;
    this.cardBlood = cardBlood;
    // setContainedBinding makes the included binding route its rebind requests through this
    // binding, so the include is executed during this binding's pass instead of scheduling its
    // own.
    setContainedBinding(this.cardBlood);
    this.cardBreath = cardBreath;
    setContainedBinding(this.cardBreath);
    this.cardHeart = cardHeart;
    setContainedBinding(this.cardHeart);
    this.cardOxygen = cardOxygen;
    setContainedBinding(this.cardOxygen);
    this.cardSdnn = cardSdnn;
    setContainedBinding(this.cardSdnn);
    this.cardSleep = cardSleep;
    setContainedBinding(this.cardSleep);
    this.cardState = cardState;
    setContainedBinding(this.cardState);
    this.cardTemp = cardTemp;
    setContainedBinding(this.cardTemp);
    this.heartNum = heartNum;
    this.heartView = heartView;
    this.imgBreath = imgBreath;
    this.imgClose = imgClose;
    this.imgHeart = imgHeart;
    this.imgOxygen = imgOxygen;
    this.layoutCustomThreePoint = layoutCustomThreePoint;
    this.layoutHeat = layoutHeat;
    this.layoutHeatOpen = layoutHeatOpen;
    this.llBreath = llBreath;
    this.llOxygen = llOxygen;
    this.llRate = llRate;
    this.oxygenLayout = oxygenLayout;
    this.oxygenNum = oxygenNum;
    this.oxygenView = oxygenView;
    this.statusPoint = statusPoint;
    this.statusPoint2 = statusPoint2;
    this.statusPointImage = statusPointImage;
    this.swipeLayout = swipeLayout;
    // title is registered the same way as the eight cards, which makes nine contained bindings in
    // total.
    this.title = title;
    setContainedBinding(this.title);
    this.tvBleState = tvBleState;
    this.tvBreathDevice = tvBreathDevice;
    this.tvBreathRange = tvBreathRange;
    this.tvDianliang = tvDianliang;
    this.tvHeartDevice = tvHeartDevice;
    this.tvHrRange = tvHrRange;
    this.tvOxygenDevice = tvOxygenDevice;
    this.tvOxygenNumber = tvOxygenNumber;
    this.tvOxygenRange = tvOxygenRange;
    this.tvRateRange = tvRateRange;
    this.tvRrRange = tvRrRange;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((FragmentHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout parameters
    // no container has applied.
    return ((FragmentHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_home, null, false, component));
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view inflated from fragment_home instead of inflating a new one.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
