/*
 * Holds ten untyped slots that serve two roles: inflate fills them with the views of a tab-pager
 * layout, and build reads them as the properties of a LoggedEvent. The setters write a view into
 * its slot and also into the alias fields that other screens read. joinFields replays the directly
 * assigned View fields through those setters so that all the names agree. Typed getters and build
 * cast the slots, so an instance only works for the role its slots were filled for; a slot of the
 * other kind makes the cast throw ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import event.EventPayload;
import event.LoggedEvent;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding {
  // These slots hold either the inflated views or, when used as a builder, the event properties.
  public Object rootView;

  /**
   * Read by build as the optional Integer priority code; after inflate it holds the RelativeLayout
   * that getLoadingLayout returns.
   */
  public Object priorityCodeView;

  /**
   * Required by build as the EventPayload; after inflate it holds the AppCompatTextView that
   * getEmptyText returns.
   */
  public Object encodedPayloadView;

  /**
   * Required by build as a Long; after inflate it holds the ViewPager, also stored as viewPager.
   */
  public Object eventMillisView;

  /**
   * Required by build as a Long; after inflate it holds the FrameLayout, also stored as
   * uptimeMillis and productFrame.
   */
  public Object uptimeMillisView;

  /**
   * Required by build as a HashMap, which putAutoMetadata adds entries to; after inflate it holds
   * a RelativeLayout, also stored as autoMetadata and noDataLayout.
   */
  public Object autoMetadataView;

  /**
   * Optional Integer for build; after inflate it holds the RelativeLayout that getErrorLayout
   * returns.
   */
  public Object productIdView;

  /**
   * Optional String for build; after inflate it holds the RecyclerView, also stored as
   * recyclerView.
   */
  public Object pseudonymousIdView;

  /**
   * Optional byte array for build; after inflate it holds the TabLayout, also stored as extras.
   */
  public Object extrasView;

  /**
   * Optional byte array for build; after inflate it holds a RelativeLayout, also stored as
   * extrasBytes and subCategoryLayout.
   */
  public Object extrasBytesView;

  // The names ForgotPasswordClickListener and ResendOtpTimer read the forgot-password views under;
  // the setters below fill them together with their slots.
  public Object submitButton;

  /**
   * Written only by setExtrasField; no getter here reads it back.
   */
  public Object mobileInput;

  /**
   * Written only by setExtras.
   */
  public Object mobileInputLayout;

  /**
   * Written only by setExtrasBytesField.
   */
  public Object otpInput;

  /**
   * Written only by setExtrasBytes.
   */
  public Object otpInputLayout;

  /**
   * Written only by setAutoMetadata.
   */
  public Object resendOtpText;

  // The same four views under the field names ApiCallbackDispatcher and MultiCallback read. A
  // Kotlin assignment such as binding.uptimeMillis = v writes the field (it hides the setter), so
  // the screen that fills them calls joinFields afterwards.
  public View uptimeMillis;

  /**
   * Besides direct assignment, inflate sets each of these four to the same view as its slot.
   */
  public View extras;

  public View extrasBytes;

  public View autoMetadata;

  // The tab_pager views under the field names SwitchCallback and CategoryAdapter read; inflate
  // sets them to the same views as the getters below (noDataLayout is the empty layout, the
  // sub-category layout and product frame are the two panes the category click switches).
  public RecyclerView recyclerView;

  public RelativeLayout noDataLayout;

  public RelativeLayout loadingLayout;

  public ViewPager viewPager;

  public RelativeLayout subCategoryLayout;

  public FrameLayout productFrame;

  /**
   * Inflates the layout without attaching it to parent, which only supplies layout parameters. It
   * then looks up each required child id in turn. Leaving the labeled block at the first id with
   * no view keeps that id in id for the error below. On success each stored view goes into its
   * slot, into the matching View alias where one exists, and into the typed tab_pager field. For
   * example, the TabLayout ends up in both extrasView and extras.
   */
  public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(2131493033, parent, false);
    int id;
    missingId: {
      id = 2131296438;
      // Presence is only tested here: the view must exist, but no field keeps it; several other
      // ids are checked the same way.
      if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131296507;
      AppCompatTextView encodedPayloadView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (encodedPayloadView == null) {
        break missingId;
      }

      id = 2131296571;
      if ((RelativeLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131296733;
      ViewPager eventMillisView = (ViewPager) ViewBindings.findChildViewById(root, id);
      if (eventMillisView == null) {
        break missingId;
      }

      id = 2131296734;
      if ((SpinKitView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131296735;
      if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131296822;
      FrameLayout uptimeMillisView = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (uptimeMillisView == null) {
        break missingId;
      }

      id = 2131296838;
      RelativeLayout priorityCodeView = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (priorityCodeView == null) {
        break missingId;
      }

      id = 2131296843;
      RelativeLayout autoMetadataView = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (autoMetadataView == null) {
        break missingId;
      }

      id = 2131296905;
      RelativeLayout productIdView = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (productIdView == null) {
        break missingId;
      }

      id = 2131297111;
      RecyclerView pseudonymousIdView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (pseudonymousIdView == null) {
        break missingId;
      }

      id = 2131297112;
      if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131297133;
      TabLayout extrasView = (TabLayout) ViewBindings.findChildViewById(root, id);
      if (extrasView == null) {
        break missingId;
      }

      id = 2131297190;
      RelativeLayout extrasBytesView = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (extrasBytesView == null) {
        break missingId;
      }

      id = 2131297247;
      if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // The root is cast only after every child check has passed; a root of another class throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) root;
      TabPagerBinding binding = new TabPagerBinding();
      binding.rootView = rootLayout;
      binding.encodedPayloadView = encodedPayloadView;
      binding.eventMillisView = eventMillisView;
      binding.uptimeMillisView = uptimeMillisView;
      binding.priorityCodeView = priorityCodeView;
      binding.autoMetadataView = autoMetadataView;
      binding.productIdView = productIdView;
      binding.pseudonymousIdView = pseudonymousIdView;
      binding.extrasView = extrasView;
      binding.extrasBytesView = extrasBytesView;
      // The aliases are written directly instead of through the setters, so submitButton,
      // resendOtpText, mobileInput, otpInput and the two input-layout names stay null after
      // inflate until joinFields or a setter runs.
      binding.uptimeMillis = uptimeMillisView;
      binding.autoMetadata = autoMetadataView;
      binding.extras = extrasView;
      binding.extrasBytes = extrasBytesView;
      binding.recyclerView = pseudonymousIdView;
      binding.noDataLayout = autoMetadataView;
      binding.loadingLayout = priorityCodeView;
      binding.viewPager = eventMillisView;
      binding.subCategoryLayout = extrasBytesView;
      binding.productFrame = uptimeMillisView;
      return binding;
    }
    // Reached only through a break: id holds the first id, in check order, that had no view, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Slot accessors, typed as views, under the property names ForgotPasswordActivity fills the
  // binding with (and DialogClickListener reads on the tab_pager screens).
  public View getTransportName() {
    return (View) rootView;
  }

  /**
   * The transport-name, priority, payload and event-millis setters write only their slot; the
   * remaining setters also fill alias fields.
   */
  public void setTransportName(View value) {
    rootView = value;
  }

  public View getPriorityCode() {
    return (View) priorityCodeView;
  }

  public void setPriorityCode(View value) {
    priorityCodeView = value;
  }

  public View getEncodedPayload() {
    return (View) encodedPayloadView;
  }

  public void setEncodedPayload(View value) {
    encodedPayloadView = value;
  }

  public View getEventMillis() {
    return (View) eventMillisView;
  }

  public void setEventMillis(View value) {
    eventMillisView = value;
  }

  public View getUptimeMillis() {
    return (View) uptimeMillisView;
  }

  /**
   * Writes one view under three names, the slot, submitButton and the uptimeMillis field, which is
   * the state joinFields restores after a direct field assignment.
   */
  public void setUptimeMillis(View value) {
    uptimeMillisView = value;
    submitButton = value;
    uptimeMillis = value;
  }

  public View getAutoMetadata() {
    return (View) autoMetadataView;
  }

  public void setAutoMetadata(View value) {
    autoMetadataView = value;
    resendOtpText = value;
    autoMetadata = value;
  }

  /**
   * Reads the productId slot, not extrasView; its setter also fills mobileInput.
   */
  public View getExtrasField() {
    return (View) productIdView;
  }

  public void setExtrasField(View value) {
    productIdView = value;
    mobileInput = value;
  }

  /**
   * Reads the pseudonymousId slot; its setter also fills otpInput.
   */
  public View getExtrasBytesField() {
    return (View) pseudonymousIdView;
  }

  public void setExtrasBytesField(View value) {
    pseudonymousIdView = value;
    otpInput = value;
  }

  public View getExtras() {
    return (View) extrasView;
  }

  public void setExtras(View value) {
    extrasView = value;
    mobileInputLayout = value;
    extras = value;
  }

  public View getExtrasBytes() {
    return (View) extrasBytesView;
  }

  public void setExtrasBytes(View value) {
    extrasBytesView = value;
    otpInputLayout = value;
    extrasBytes = value;
  }

  /** Hands the four directly assigned fields to their slots and listener names (see above). */
  public void joinFields() {
    // The four setters touch disjoint fields, so their order does not matter. A null field clears
    // its slot and both aliases. Right after inflate the call is harmless, since inflate set all
    // four fields to the views in their slots.
    setUptimeMillis(uptimeMillis);
    setAutoMetadata(autoMetadata);
    setExtras(extras);
    setExtrasBytes(extrasBytes);
  }

  // The views of layout/tab_pager.xml under the names its fragments use.
  public RelativeLayout getRoot() {
    // Each typed getter casts its slot, so these only work while the slots hold the inflated
    // views, not event values.
    return (RelativeLayout) rootView;
  }

  public AppCompatTextView getEmptyText() {
    return (AppCompatTextView) encodedPayloadView;
  }

  public ViewPager getViewPager() {
    return (ViewPager) eventMillisView;
  }

  public FrameLayout getContentLayout() {
    return (FrameLayout) uptimeMillisView;
  }

  public RelativeLayout getLoadingLayout() {
    return (RelativeLayout) priorityCodeView;
  }

  public RelativeLayout getEmptyLayout() {
    return (RelativeLayout) autoMetadataView;
  }

  public RelativeLayout getErrorLayout() {
    return (RelativeLayout) productIdView;
  }

  public RecyclerView getRecyclerView() {
    return (RecyclerView) pseudonymousIdView;
  }

  public TabLayout getTabLayout() {
    return (TabLayout) extrasView;
  }

  /**
   * autoMetadataView must already hold a HashMap assigned through the public field: null gives
   * IllegalStateException and a view gives ClassCastException. A repeated key overwrites the
   * earlier value, as HashMap.put does.
   */
  public void putAutoMetadata(String key, String value) {
    HashMap map = (HashMap) this.autoMetadataView;
    if (map == null) {
      throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }
    map.put(key, value);
  }

  public LoggedEvent build() {
    // Collects the name of each unset required slot, each with a leading space, then fails once
    // listing all of them. For example, null rootView and uptimeMillisView give "Missing required
    // properties: transportName uptimeMillis". The priority, product, pseudonymous-id and both
    // extras slots may stay null.
    String missing;
    if (rootView == null) {
      missing = " transportName";
    } else {
      missing = "";
    }
    if (encodedPayloadView == null) {
      missing = missing.concat(" encodedPayload");
    }
    if (eventMillisView == null) {
      missing = (missing + " eventMillis");
    }
    if (uptimeMillisView == null) {
      missing = (missing + " uptimeMillis");
    }
    if (autoMetadataView == null) {
      missing = (missing + " autoMetadata");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    // Each slot is cast to the type the event takes, so a slot still holding a view from inflate
    // throws ClassCastException here.
    return new LoggedEvent((String) rootView, (Integer) priorityCodeView,
        (EventPayload) encodedPayloadView, (Long) eventMillisView, (Long) uptimeMillisView,
        (HashMap) autoMetadataView, (Integer) productIdView, (String) pseudonymousIdView,
        (byte[]) extrasView, (byte[]) extrasBytesView);
  }
}
