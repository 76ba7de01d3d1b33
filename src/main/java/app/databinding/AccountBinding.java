/*
 * Finds each view of the account layout once, by id, and keeps it in a final field, so callers
 * read views from the fields instead of searching the tree again. The constructor is private and
 * inflate is the only way to get an instance, which ties every binding to a freshly inflated
 * activity_account tree. This class sets no text, listeners or adapters; all of that is left to
 * the code that reads the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsatro.electronic.billing.R;

/**
 * Views of activity_account, the account screen. The printer rows are read under two names by
 * their callers (txtConnect/printerTitle, txtBluetoothInfo/selectedPrinterName,
 * txtBluetoothStatus/selectedPrinterLayout, deviceLayout/deviceListLayout): each pair is one view.
 */
public final class AccountBinding {
    /**
     * Top of the inflated tree. Every other field was found under it, and callers attach it to the
     * screen.
     */
    public final View root;
    public final TextView shopNameTV;
    public final TextView inchargeNameTV;
    public final TextView mobileNumberTV;
    public final View cashierNameView;
    public final TextView cashierNameTV;
    public final ImageView profileImage;
    public final Spinner spinner;
    public final TextView txtCacheSize;
    public final TextView printerTitle;
    public final TextView txtConnect;
    public final View selectedPrinterLayout;
    public final View txtBluetoothStatus;
    public final TextView selectedPrinterName;
    public final TextView txtBluetoothInfo;
    public final View deviceLayout;
    public final View deviceListLayout;
    /**
     * The only RecyclerView in this binding. This class gives it no adapter or layout manager.
     */
    public final RecyclerView deviceList;
    public final View USB;
    public final View BLUETOOTH;
    public final View backImage;
    public final View privacyLayout;
    public final View termsLayout;
    public final View callUsLayout;
    public final View reportLayout;
    public final View inventoryLayout;
    public final View homeLayout;
    public final View clearCartLayout;
    public final View cacheLayout;
    public final View bluetoothOffLayout;
    public final View stockLayout;
    public final View editProfileLayout;
    public final View planLayout;
    public final View changePasswordLayout;
    public final View printerSizeLayout;
    public final View logoutLayout;

    private AccountBinding(View root) {
        this.root = root;
        // findViewById returns null for an id not found under root. Its generic result is cast to
        // the field's type, so a view of another class under that id throws ClassCastException
        // here.
        shopNameTV = root.findViewById(R.id.shopNameTV);
        inchargeNameTV = root.findViewById(R.id.inchargeNameTV);
        mobileNumberTV = root.findViewById(R.id.mobileNumberTV);
        cashierNameView = root.findViewById(R.id.cashierNameView);
        cashierNameTV = root.findViewById(R.id.cashierNameTV);
        profileImage = root.findViewById(R.id.profileImage);
        spinner = root.findViewById(R.id.spinner);
        txtCacheSize = root.findViewById(R.id.txtCacheSize);
        // The inner assignment runs first, and its value, the reference stored in txtConnect, is
        // then stored in printerTitle too.
        printerTitle = txtConnect = root.findViewById(R.id.txtConnect);
        // txtBluetoothStatus is declared as View, so selectedPrinterLayout receives the same
        // reference, typed as a plain View.
        selectedPrinterLayout = txtBluetoothStatus = root.findViewById(R.id.txtBluetoothStatus);
        selectedPrinterName = txtBluetoothInfo = root.findViewById(R.id.txtBluetoothInfo);
        deviceLayout = deviceListLayout = root.findViewById(R.id.deviceLayout);
        deviceList = root.findViewById(R.id.deviceList);
        USB = root.findViewById(R.id.USB);
        BLUETOOTH = root.findViewById(R.id.BLUETOOTH);
        backImage = root.findViewById(R.id.backImage);
        privacyLayout = root.findViewById(R.id.privacyLayout);
        termsLayout = root.findViewById(R.id.termsLayout);
        callUsLayout = root.findViewById(R.id.callUsLayout);
        reportLayout = root.findViewById(R.id.reportLayout);
        inventoryLayout = root.findViewById(R.id.inventoryLayout);
        homeLayout = root.findViewById(R.id.homeLayout);
        clearCartLayout = root.findViewById(R.id.clearCartLayout);
        cacheLayout = root.findViewById(R.id.cacheLayout);
        bluetoothOffLayout = root.findViewById(R.id.bluetoothOffLayout);
        stockLayout = root.findViewById(R.id.stockLayout);
        editProfileLayout = root.findViewById(R.id.editProfileLayout);
        planLayout = root.findViewById(R.id.planLayout);
        changePasswordLayout = root.findViewById(R.id.changePasswordLayout);
        printerSizeLayout = root.findViewById(R.id.printerSizeLayout);
        logoutLayout = root.findViewById(R.id.logoutLayout);
    }

    public static AccountBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes have no parent
        // to apply to. The caller must attach root itself, for example with setContentView.
        return new AccountBinding(inflater.inflate(R.layout.activity_account, null, false));
    }
}
