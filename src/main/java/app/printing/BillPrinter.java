/*
 * Formats bills and sends them to an ESC/POS receipt printer through a caller-supplied
 * OutputStream, alongside a set of unrelated static helpers. printReceipt drives the print path.
 * It writes the init command, turns the logo, shop title and tagline into bitmaps that printBitmap
 * converts into raster commands, then writes 48-column text built by centerText, padRightAligned
 * and the item and amount formatters, and ends with feed lines and a cut. The stream is written
 * strictly in print order and flushed inside printReceipt, and failures caught there are reported
 * through toasts on the Activity passed as context. The remaining helpers cover Firebase Messaging
 * delivery-metrics export and analytics logging, coroutine context and continuation handling,
 * inline-class reflection, component dependency-cycle checks, zip central-directory lookup, HTTP
 * redirects, temp-file replacement, theme attributes and cursor column lookup.
 */
package app.printing;

import analytics.AnalyticsConnector;
import kotlin.text.StringsKt;
import analytics.AnalyticsConnectorImpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.attributes.ValueStore;

import app.cart.CartUtils;
import app.handler.MultiCallback;
import kotlin.jvm.internal.Intrinsics;
import helpers.DialogHelper;

import app.nav.UiHelper;

import app.notification.MemberSignature;
import app.notification.SearchQueryListener;

import app.receipt.ImageBillPrinter;

import builtins.BuiltInTypes;

import calls.BoundCaller;
import calls.Caller;
import calls.SuspendWrapper;

import collections.ArrayUtils;
import collections.CollectionSizes;
import kotlin.collections.CollectionsKt;
import collections.CollectionUtils2;
import collections.EmptyItems;

import com.zalsatro.electronic.billing.R;
import com.zalsatro.electronic.billing.model.PrinterProducts;
import com.google.firebase.messaging.FirebaseMessaging;

import components.Component;
import components.ComponentNode;
import components.Dep;
import components.Dependency;
import components.DependencyException;
import components.Qualified;

import coroutines.ContextCombiner;
import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.CoroutineContextElement;
import coroutines.CoroutineContextKey;
import coroutines.EmptyCoroutineContext;
import coroutines.impl.BaseContinuationImpl;
import coroutines.impl.ContinuationImpl;
import coroutines.start.ContextStart;
import coroutines.start.RestrictedStart;

import descriptors.CallableMember;
import descriptors.ClassDeclaration;
import descriptors.ClassifierWithTypeParameters;
import descriptors.ConstructorDeclaration;
import descriptors.Declaration;
import descriptors.InlineClassMarker;
import descriptors.VariableDeclaration;
import descriptors.impl.ReceiverParameter;
import descriptors.impl.ValueDescriptorBase;
import descriptors.impl.ValueParameterRef;
import descriptors.util.ClassIds;

import escpos.ReceiptPrinter;

import firebase.FirebaseApp;
import firebase.FirebaseOptions;
import firebase.MemberSignatures;

import functions.Function2;

import headers.HeaderValues;
import headers.HeadersMap;
import headers.PropertySink;
import headers.UrlCodec;

import http.Connection;
import http.client.ConnectionProvider;
import http.request.DownloadRequest;

import inlineclasses.InlineClassUtils;

import installations.FirebaseInstallations;
import installations.FirebaseInstallationsApi;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.zip.ZipException;


import metadata.ProtoMessage;
import metadata.jvm.JvmSignatures;
import metadata.jvm.MethodSignature;
import metadata.jvm.PropertySignature;
import metadata.jvm.utils.FieldSignature;
import metadata.jvm.utils.JvmProtoUtils;
import metadata.names.NameResolver;
import metadata.names.TypeTable;

import protobuf.Extension;
import protobuf.ExtensionRegistry;

import protoutil.ProtoExtensions;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import reflection.ReflectionException;
import reflection.util.JavaClassMapper;

import reporting.MessageType;
import reporting.MessagingClientEvent;
import reporting.MessagingClientEventExtension;

import scheduling.ScheduleCallback;

import scopes.MemberScope;

import serialization.Serializer;
import serialization.internal.NullableSerializer;

import state.Holder;

import strings.Builders;


import transforms.LineTransform;

import transport.Encoding;
import transport.Event;
import transport.Priority;
import transport.ProductData;
import transport.TransportFactory;
import transport.api.Transport;
import transport.impl.EventClient;

import types.ClassDescriptor;
import types.KotlinType;
import types.TypeUtils;


import zip.CentralDirectory;

/**
 * Declared abstract, yet every member shown is static, so callers reach it as
 * BillPrinter.method(...) without an instance.
 */
public abstract class BillPrinter {

    public static Holder holder;

    public static final int LOGO_MAX_PX = 576;

    /**
     * Preference key read by the four item-row formatters through
     * UiHelper.contextPreferenceEquals; when the stored value compares equal to "0" they truncate
     * the quantity to a whole number, otherwise they format it as a float.
     */
    public static final String QUANTITY_STATUS = "quantityStatus";

    public BillPrinter() {
    }

    /**
     * Returns what ContinuationImpl.intercepted() supplies, or the argument itself when it is not
     * a ContinuationImpl or that call yields null, so a non-null argument always gives a non-null
     * result.
     */
    public static Continuation intercepted(Continuation continuation) {
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            Continuation<Object> intercepted = continuationImpl.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    /**
     * True only for a content: URI whose authority is exactly "media"; a null URI, a file: URI or
     * any other provider authority gives false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Runs two independent stages: first the analytics log when hasExportFlag accepts the intent,
     * then the delivery-metrics export, which needs a non-null intent, an action other than the
     * direct-boot receive action and isBigQueryExportEnabled returning true. A null
     * TransportFactory ends the method with an error log before any event is built.
     */
    public static void exportDeliveryMetrics(Intent intent) {
        if (hasExportFlag(intent)) {
            logEventToScion("", intent.getExtras());
        }
        // Stays 0 unless the priority resolved below is 1 or 2, which set it to 10 and 5
        // respectively.
        int priorityCode = 0;
        if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())
                && isBigQueryExportEnabled()) {
            TransportFactory transportFactory = (TransportFactory) FirebaseMessaging.l.get();
            if (transportFactory == null) {
                Log.e("FirebaseMessaging",
                        "TransportFactory is null. Skip exporting message delivery metrics to Big Query");
                return;
            }
            String from = null;
            MessagingClientEvent deliveryMetrics = null;
            if (intent != null) {
                Bundle data = intent.getExtras();
                // Absent extras are replaced by Bundle.EMPTY, so each lookup below returns null
                // instead of failing on a null bundle.
                if (data == null) {
                    data = Bundle.EMPTY;
                }
                Object ttlValue = data.get("google.ttl");
                int ttl;
                // The TTL may arrive as an Integer or as a String; "3600" parses to 3600, while an
                // unparsable string such as "1h", or a value of any other type, leaves ttl at 0.
                if (ttlValue instanceof Integer) {
                    ttl = (Integer) ttlValue;
                } else if (ttlValue instanceof String) {
                    try {
                        ttl = Integer.parseInt((String) ttlValue);
                    } catch (NumberFormatException e) {
                        Log.w("FirebaseMessaging", "Invalid TTL: " + ttlValue);
                        ttl = 0;
                    }
                } else {
                    ttl = 0;
                }
                String instanceId = data.getString("google.to");
                // Without a google.to value, the installation ID from FirebaseInstallations is
                // obtained through ImageBillPrinter.awaitTask; ExecutionException and
                // InterruptedException are rethrown as RuntimeException and leave this method,
                // because the catch further down only surrounds the transport step.
                if (TextUtils.isEmpty(instanceId)) {
                    try {
                        FirebaseApp app = FirebaseApp.getInstance();
                        Object installationsState = FirebaseInstallations.m;
                        instanceId = (String) ImageBillPrinter.awaitTask(
                                ((FirebaseInstallations) app.get(FirebaseInstallationsApi.class)).getId());
                    } catch (ExecutionException | InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
                FirebaseApp defaultApp = FirebaseApp.getInstance();
                defaultApp.checkNotDeleted();
                String packageName = defaultApp.applicationContext.getPackageName();
                // Display notification when SearchQueryListener.isNotificationFlagSet reports true
                // for the extras, data message otherwise.
                MessageType messageType = SearchQueryListener.isNotificationFlagSet(data)
                        ? MessageType.DISPLAY_NOTIFICATION : MessageType.DATA_MESSAGE;
                String priorityExport = data.getString("google.delivered_priority");
                int priority;
                // A missing google.delivered_priority together with google.priority_reduced "1"
                // gives 2. Otherwise the delivered priority, or google.priority when that is
                // absent, maps "high" to 1, "normal" to 2 and anything else, null included, to 0.
                // Example: only google.priority "high" present gives priority 1 and priorityCode
                // 10.
                if (priorityExport == null && "1".equals(data.getString("google.priority_reduced"))) {
                    priority = 2;
                } else {
                    if (priorityExport == null) {
                        priorityExport = data.getString("google.priority");
                    }
                    if ("high".equals(priorityExport)) {
                        priority = 1;
                    } else if (!"normal".equals(priorityExport)) {
                        priority = 0;
                    } else {
                        priority = 2;
                    }
                }
                if (priority == 2) {
                    priorityCode = 5;
                } else if (priority == 1) {
                    priorityCode = 10;
                }
                // google.message_id is preferred with message_id as fallback; a message carrying
                // neither is still exported, with an empty ID.
                String messageId = data.getString("google.message_id");
                if (messageId == null) {
                    messageId = data.getString("message_id");
                }
                String messageId2 = messageId != null ? messageId : "";
                String source = data.getString("from");
                // Only senders of the form /topics/... are reported as a topic; any other sender
                // value leaves the topic empty.
                if (source != null && source.startsWith("/topics/")) {
                    from = source;
                }
                String topic = from != null ? from : "";
                String collapseKey = data.getString("collapse_key");
                String collapseKey2 = collapseKey != null ? collapseKey : "";
                String anMessageLabel = data.getString("google.c.a.m_l");
                String anMessageLabel2 = anMessageLabel != null ? anMessageLabel : "";
                String anCampaignLabel = data.getString("google.c.a.c_l");
                String anCampaignLabel2 = anCampaignLabel != null ? anCampaignLabel : "";
                long projectNumber;
                // Sender id first, then the options' sender id, then the project number inside the app id
                resolveProjectNumber: {
                    // Each source that parses successfully exits the labelled block through break;
                    // a parse failure is logged and falls through to the next source.
                    if (data.containsKey("google.c.sender.id")) {
                        try {
                            projectNumber = Long.parseLong(data.getString("google.c.sender.id"));
                            break resolveProjectNumber;
                        } catch (NumberFormatException e) {
                            Log.w("FirebaseMessaging", "error parsing project number", e);
                        }
                    }
                    FirebaseApp defaultApp2 = FirebaseApp.getInstance();
                    FirebaseOptions options = defaultApp2.options;
                    defaultApp2.checkNotDeleted();
                    String senderId = options.gcmSenderId;
                    if (senderId != null) {
                        try {
                            projectNumber = Long.parseLong(senderId);
                            break resolveProjectNumber;
                        } catch (NumberFormatException e) {
                            Log.w("FirebaseMessaging", "error parsing sender ID", e);
                        }
                    }
                    defaultApp2.checkNotDeleted();
                    String appId = options.applicationId;
                    // An app ID not starting with "1:" is parsed whole. One starting with "1:" is
                    // split on colons and its second field parsed, so "1:1234:android:abc" yields
                    // 1234. An empty or missing second field, or a parse failure, yields 0; "1:"
                    // alone splits to a single field and also gives 0.
                    if (!appId.startsWith("1:")) {
                        try {
                            projectNumber = Long.parseLong(appId);
                        } catch (NumberFormatException e) {
                            Log.w("FirebaseMessaging", "error parsing app ID", e);
                            projectNumber = 0L;
                        }
                    } else {
                        String[] split = appId.split(":");
                        if (split.length >= 2) {
                            String projectNumberString = split[1];
                            if (!projectNumberString.isEmpty()) {
                                try {
                                    projectNumber = Long.parseLong(projectNumberString);
                                } catch (NumberFormatException e) {
                                    Log.w("FirebaseMessaging", "error parsing app ID", e);
                                    projectNumber = 0L;
                                }
                            } else {
                                projectNumber = 0L;
                            }
                        } else {
                            projectNumber = 0L;
                        }
                    }
                }
                // Negative values, which Long.parseLong accepts for input such as "-5", are
                // clamped to 0 before the event is built.
                long positiveProjectNumber = projectNumber > 0L ? projectNumber : 0L;
                deliveryMetrics = new MessagingClientEvent(positiveProjectNumber, messageId2, instanceId, messageType,
                        packageName, collapseKey2, priorityCode, ttl, topic, anMessageLabel2, anCampaignLabel2);
            }
            if (deliveryMetrics != null) {
                try {
                    // The google.product_id extra, with the constant shown used when the intent
                    // lacks it, is wrapped in ProductData and attached to the scheduled event.
                    Integer productId = intent.getIntExtra("google.product_id", 111881503);
                    ProductData productData = new ProductData(productId);
                    Encoding encoding = new Encoding("proto");
                    MultiCallback transformer = new MultiCallback(27);
                    // The transport is requested under the FCM_CLIENT_EVENT_LOGGING name with
                    // proto encoding; a RuntimeException from obtaining it or from scheduling the
                    // event is logged and swallowed, so such a failure does not reach the caller.
                    Transport transport = ((EventClient) transportFactory).getTransport("FCM_CLIENT_EVENT_LOGGING",
                            encoding, transformer);
                    MessagingClientEventExtension payload = new MessagingClientEventExtension(deliveryMetrics);
                    transport.schedule(new Event(payload, Priority.DEFAULT, productData), new ScheduleCallback(23));
                } catch (RuntimeException e) {
                    Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e);
                }
            }
        }
    }

    /**
     * FirebaseApp.getInstance is called here only for the IllegalStateException it throws when no
     * default app exists, in which case nothing is logged to analytics.
     */
    public static void logEventToScion(String event, Bundle extras) {
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        // A null extras bundle becomes an empty Bundle, so each lookup below simply finds nothing.
        if (extras == null) {
            extras = new Bundle();
        }
        Bundle scionPayload = new Bundle();
        String scionApp = extras.getString("google.c.a.c_id");
        if (scionApp != null) {
            scionPayload.putString("_nmid", scionApp);
        }
        String message = extras.getString("google.c.a.c_l");
        if (message != null) {
            scionPayload.putString("", message);
        }
        String str = "label";
        // Message label and channel are copied only when non-empty according to TextUtils.isEmpty,
        // whereas the campaign values above are copied whenever they are non-null.
        String message2 = extras.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(message2)) {
            scionPayload.putString(str, message2);
        }
        String messageId = extras.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(messageId)) {
            scionPayload.putString("message_channel", messageId);
        }
        String source = extras.getString("from");
        String analyticsUseDeviceTime = null;
        // The sender is kept only when it names a topic under /topics/; any other value is dropped
        // to null.
        if (source == null || !source.startsWith("/topics/")) {
            source = null;
        }
        if (source != null) {
            scionPayload.putString("", source);
        }
        // Timestamp and use-device-time values arrive as strings and are stored as ints; an
        // unparsable value is logged and left out of the payload rather than aborting the event.
        String analyticsTimestamp = extras.getString("google.c.a.ts");
        if (analyticsTimestamp != null) {
            try {
                scionPayload.putInt("", Integer.parseInt(analyticsTimestamp));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
            }
        }
        if (extras.containsKey("google.c.a.udt")) {
            analyticsUseDeviceTime = extras.getString("google.c.a.udt");
        }
        if (analyticsUseDeviceTime != null) {
            try {
                scionPayload.putInt("", Integer.parseInt(analyticsUseDeviceTime));
            } catch (NumberFormatException e2) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e2);
            }
        }
        // "display" when SearchQueryListener.isNotificationFlagSet reports a notification payload,
        // "data" otherwise.
        String analyticKey = SearchQueryListener.isNotificationFlagSet(extras) ? "display" : "data";
        if ("".equals(event) || "".equals(event)) {
            scionPayload.putString("", analyticKey);
        }
        // Level 3 is Log.DEBUG, so the payload is dumped only when debug logging is enabled for
        // the FirebaseMessaging tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + scionPayload);
        }
        // The AnalyticsConnector component is looked up on the default app and may be null; in
        // that case the event is dropped with a warning instead of throwing.
        AnalyticsConnector scion = (AnalyticsConnector) FirebaseApp.getInstance().get(AnalyticsConnector.class);
        if (scion != null) {
            ((AnalyticsConnectorImpl) scion).logEvent("", event, scionPayload);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }

    /**
     * An element is a one-entry context, so removing its own key leaves EmptyCoroutineContext and
     * any other key leaves the element unchanged.
     */
    public static CoroutineContext minusKey(CoroutineContextElement element, CoroutineContextKey key) {
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * The logo is optional: a missing file, an image that BitmapFactory.decodeFile cannot decode
     * (it returns null) or any exception while loading leaves the stream untouched.
     */
    public static void printShopLogo(OutputStream outputStream) throws IOException {
        String shopImage;

        // API 30 and above read from the Android/media tree, earlier versions from Android/data,
        // both under the app's Images folder as shop_image.png.
        if (Build.VERSION.SDK_INT >= 30) {
            shopImage = Environment.getExternalStoragePublicDirectory("/Android/media/com.zalsatro.electronic.billing/Images/shop_image.png").getPath();
        } else {
            shopImage = Environment.getExternalStoragePublicDirectory("/Android/data/com.zalsatro.electronic.billing/Images/shop_image.png").getPath();
        }
        Bitmap originalBitmap = null;

        try {
            File imgFile = new File(shopImage);

            if (imgFile.exists()) {
                originalBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Proceed with image processing only if the bitmap is not null
        if (originalBitmap != null) {
            // printBitmap rescales the logo to the printable width before rasterising, so any
            // image dimensions are accepted.
            printBitmap(originalBitmap, outputStream);
            outputStream.flush();
        }
    }

    /**
     * Adding an element to the empty context returns the element itself; otherwise the context is
     * folded onto the element with ContextCombiner, which performs the merge.
     */
    public static CoroutineContext plus(CoroutineContextElement element, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, new ContextCombiner(1));
    }

    /**
     * Writes one receipt in print order: init command, blank line, logo, title bitmap, tagline
     * bitmap, header text, item rows, totals, centred grand total and balance lines, footer, feed
     * lines and a partial cut. Every String argument must be non-null because length() or equals()
     * is called on it, and context must be an Activity, since both toasts cast it. Any exception
     * raised inside, including a NumberFormatException from an unparsable quantity, is caught and
     * reported in a toast rather than propagated.
     */
    public static void printReceipt(Context context,
                                    String shopName,
                                    String shopMobile,
                                    String shopMobile1,
                                    String tagline,
                                    String shopAddress,
                                    String customerName,
                                    String customerMobile,
                                    String customerAddress,
                                    ArrayList<PrinterProducts> products,
                                    OutputStream outputStream,
                                    float total,
                                    float gst,
                                    float gstPer,
                                    float acCharges,
                                    float grandTotal,
                                    String billType,
                                    String thankyouString,
                                    String thankString, String billNumber, float amountPaid, float balanceDue,String cashier,String mrpStatus,String QuantityUnitStatus
            ,String notes) {

        try {
            // Get current date and time
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            // The date and time come from the device clock at print time, formatted in the default
            // locale.
            String dateTime = dateFormat.format(new Date());

            // Accumulates quantity × price over all products and is printed as the subtotal; it is
            // independent of the discount and grand total passed in, which are printed as given.
            float sub_total = 0;

            // Initialize printer
            byte[] initcmd = {27, 64};
            outputStream.write(initcmd);
            StringBuilder itemsText = new StringBuilder(); // For items
            StringBuilder billText = new StringBuilder();  // For the totals
            StringBuilder staticText = new StringBuilder();  // For shop, customer and column header details
            StringBuilder endingText = new StringBuilder();  // For the footer messages

            String newLineStr = "\n";
            byte[] newLine = newLineStr.getBytes(StandardCharsets.UTF_8);
            outputStream.write(newLine);
            // Print shop logo and details
            printShopLogo(outputStream);
            // Shop name and tagline are drawn into bitmaps and sent as raster graphics, so their
            // fonts do not depend on the printer's built-in character set.
            printBitmap(renderTitleBitmap(shopName), outputStream);
            outputStream.write(newLine);
            printBitmap(renderWrappedTextBitmap(tagline), outputStream);
            // Each optional header line is added only when non-empty and is centred within 48
            // columns by centerText.
            if (shopMobile.length() > 0) staticText.append(centerText(shopMobile));
            if (shopMobile1.length() > 0) staticText.append(centerText(shopMobile1));
            if (shopAddress.length() > 0) staticText.append(centerText(shopAddress));
            staticText.append("\n");
            if (billType.length() > 0)
                staticText.append(centerText(billType));

            staticText.append("");
            if (cashier.length() > 0) {
                staticText.append("Staff: " + cashier + "\n");
                staticText.append("");
            }

            // Date and time on the left, bill number pushed to the right edge of the 48-column
            // line.
            staticText.append(padRightAligned("Date:" + dateTime, billNumber) + "\n");
            staticText.append("");
            if (notes.length() > 0) {
                staticText.append("\n");
                staticText.append("Notes : " + notes + "\n");
                staticText.append("");
            }

            // Customer and product details
            if (!customerName.equals("") || !customerAddress.equals("") || !customerMobile.equals("")) {
                // The customer section header appears when at least one of name, mobile or address
                // is non-empty; each field line below is then added only for its own non-empty
                // value.
                staticText.append("------------------------------------------------\n");
                staticText.append("Customer Details :\n");
            }
            if (customerName.length() > 0)
                staticText.append("Name : " + customerName + "\n");
            if (customerMobile.length() > 0)
                staticText.append("Mobile : " + customerMobile + "\n");
            if (customerAddress.length() > 0)
                staticText.append("Other Details : " + customerAddress + "\n");

            staticText.append("");
            // mrpStatus "1" selects the layout with an extra MRP column, both for the column
            // header here and for each item row below; any other value uses the four-column
            // layout.
            if (mrpStatus.equals("1")) {
                staticText.append(String.format("", "Items", " Qty", "", " Price", " Total"));
            } else {
                staticText.append(String.format("", "Items", " Qty", " Price", " Total"));
            }
            staticText.append("");

            String informationString = staticText.toString();
            byte[] printformat = informationString.getBytes(StandardCharsets.UTF_8);
            outputStream.write(printformat);

            // Loop through products
            for (PrinterProducts e : products) {
                float itemTotal = 0;
                // Quantity is stored as a string and parsed per item; quantity "2.5" at price 40
                // gives an item total of 100.0, which is added to sub_total.
                itemTotal = (Float.parseFloat(e.getQuantity()) * e.getPrice());
                sub_total += itemTotal;

                // Without MRP, items_constructor_mrp_off writes both name and row. With MRP, the
                // name comes from formatItemName and the row from an MRP formatter, with a unit
                // column only when QuantityUnitStatus is "1".
                if (!mrpStatus.equals("1")) {
                    items_constructor_mrp_off(e, itemsText, itemTotal, context, QuantityUnitStatus);
                } else {
                    itemsText.append(formatItemName(e.getName()));

                    if (!QuantityUnitStatus.equals("1")) {
                        e.getName();
                        itemsText.append(formatItemRowWithMrp(context, Float.parseFloat(e.getQuantity()), e.getPrice(), e.getMrpPrice(), itemTotal));
                    } else {  // QuantityUnitStatus.equals("1") → MRP + Unit
                        e.getName();
                        itemsText.append(formatItemRowWithMrpAndUnit(context, Float.parseFloat(e.getQuantity()), e.getPrice(), e.getMrpPrice(), e.getUnitName(), itemTotal));
                    }

                }
            }

            String item = itemsText.toString();
            byte[] itemformat = item.getBytes(StandardCharsets.UTF_8);
            // All item rows go out in one write after the loop, so an exception while formatting
            // any product means none of the item rows reach the printer.
            outputStream.write(itemformat);

            billText.append("");
            billText.append(formatAmountLine("Subtotal : ", sub_total));
            // Zero amounts suppress their lines; the discount is passed negated, so 50 becomes
            // -50.
            if (total != 0)
                billText.append(formatAmountLine("Discount : ", -total));
            // Tax lines appear only for non-zero gst. Without a percentage the amount is split
            // into two halves plus the total line. With gstPer 18 and gst 36, the two half lines
            // each show 9.0% and an amount of 18.0, followed by the total tax line at 18.0%.
            if (gst != 0) {
                if (gstPer == 0) {
                    // No tax percentage given, so the tax is split into two equal halves
                    float halfTax = gst / 2;
                    billText.append(formatAmountLine("", halfTax));
                    billText.append(formatAmountLine("", halfTax));
                    billText.append(formatAmountLine("", gst));
                } else {
                    // Tax percentage given
                    float halfGSTPer = gstPer / 2;
                    billText.append(formatAmountLine("" + halfGSTPer + "%) : ", gst / 2));
                    billText.append(formatAmountLine("" + halfGSTPer + "%) : ", gst / 2));
                    billText.append(formatAmountLine("Total Tax (" + gstPer + "%) : ", gst));
                }
            }
            if (acCharges != 0)
                billText.append(formatAmountLine("Ac Charge : ", acCharges));
            billText.append("");

            String billTextS = billText.toString();
            byte[] billformat = billTextS.getBytes(StandardCharsets.UTF_8);
            outputStream.write(billformat);

            // Grand total and balance
            printCenteredAmount(outputStream, "Grand Total : ", grandTotal);
            // Amount paid is shown only when a non-zero balance is also due, so a fully settled
            // bill prints just the grand total.
            if (balanceDue != 0 && amountPaid != 0)
                printCenteredAmount(outputStream, "Amount Paid : ", amountPaid);
            if (balanceDue != 0)
                printCenteredAmount(outputStream, "Balance Due : ", balanceDue);

            // Append footer messages
            if (thankyouString.length() > 0) {
                endingText.append("\n" + centerText(thankyouString));
            }
            if (thankString.length() > 0) {
                endingText.append("\n" + centerText(thankString));
            }

            // Finalize and print
            billTextS = endingText.append("\n\n\n\n").toString();
            // The footer is followed by four line feeds before the cut command is sent.
            byte[] endingformat = billTextS.getBytes(StandardCharsets.UTF_8);
            outputStream.write(endingformat);

            outputStream.flush();

            // Flush the output stream
            outputStream.flush();

            // A failure of the cut command alone is printed and ignored, so the success toast
            // still appears.
            try {
                // Cut paper partially
                byte[] cutPartial = {27, 105};
                outputStream.write(cutPartial);
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The success toast confirms only that the bytes were written and flushed to the
            // stream.
            showCustomToast(new Toast(context), "Printing receipt..", (Activity) context);
        } catch (Exception e) {
            e.printStackTrace();
            showCustomToast(new Toast(context), "Error during printing: " + e.getMessage(), (Activity) context);
        }
    }

    /** printReceipt under the name the report and order screens call it by. */
    public static void printBill(Context context, String shopName, String gstNo, String shopMobile, String shopAddress,
                                 String upiId, String customerName, String customerMobile, String customerAddress,
                                 ArrayList<PrinterProducts> products, OutputStream outputStream, float discount,
                                 float taxAmount, float taxPercent, float acCharge, float total, String billType,
                                 String footer1, String footer2, String billNumber, float paid, float balance,
                                 String cashier, String mrpStatus, String unitStatus, String notes) {
        // Arguments are forwarded strictly by position, so this order must stay in step with
        // printReceipt's parameter list; parameter names on either side do not affect which value
        // lands where.
        printReceipt(context, shopName, gstNo, shopMobile, shopAddress, upiId, customerName, customerMobile,
                customerAddress, products, outputStream, discount, taxAmount, taxPercent, acCharge, total, billType,
                footer1, footer2, billNumber, paid, balance, cashier, mrpStatus, unitStatus, notes);
    }

    /**
     * The label is padded to at least 8 characters and the formatted value appended. The padding
     * count is (32 - line length) / 2 with the leading newline counted, so a 20-character line
     * gets 6, and that many spaces follow the line. A line longer than 32 gives a negative count,
     * which StringsKt.repeat rejects with IllegalArgumentException; inside printReceipt that ends
     * in the error toast.
     */
    public static void printCenteredAmount(OutputStream stream, String label, float value) throws IOException {
        String line = "\n" + StringsKt.padEnd(label, 8, ' ') + String.format("", value);
        StringBuilder builder = new StringBuilder().append("").append("");
        // Centre the line within 32 characters
        int padding = (32 - line.length()) / 2;
        String text = builder.append(StringsKt.repeat("", padding) + line + StringsKt.repeat(" ", padding))
                .append("").append("").toString();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        stream.write(bytes);
    }

    /**
     * Converts any bitmap into a single ESC/POS raster image command. It scales to 584 px wide
     * keeping the aspect ratio, thresholds each pixel to black or white, then packs eight pixels
     * per byte row by row, with the leftmost pixel in the highest bit.
     */
    public static void printBitmap(Bitmap mBitmap, OutputStream os) throws IOException {
        // --- scale to the printable width ---
        final int MAX_WIDTH = 584;
        int targetWidth = MAX_WIDTH;
        // The height keeps the aspect ratio in float arithmetic before truncation, so a 292 × 100
        // logo becomes 584 × 200. A very wide, short image can truncate to height 0, which
        // Bitmap.createScaledBitmap rejects with IllegalArgumentException.
        int newHeight = (int) ((float) targetWidth / mBitmap.getWidth() * mBitmap.getHeight());
        Bitmap resized = Bitmap.createScaledBitmap(mBitmap, targetWidth, newHeight, false);

        // --- posterize to pure B/W ---
        Bitmap bw = Bitmap.createBitmap(resized.getWidth(), resized.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < resized.getWidth(); x++) {
            for (int y = 0; y < resized.getHeight(); y++) {
                int pixel = resized.getPixel(x, y);
                // The channel sum ranges from 0 to 765, and anything above 382 (about half)
                // becomes white, so mid-grey and darker print black. Alpha is not consulted, so
                // transparent pixels count by their colour channels alone.
                int sum = Color.red(pixel) + Color.green(pixel) + Color.blue(pixel);
                bw.setPixel(x, y, sum > 382 ? Color.WHITE : Color.BLACK);
            }
        }

        // --- ESC/POS raster dump ---
        int width = bw.getWidth();
        int height = bw.getHeight();

        ArrayList<Byte> commands = new ArrayList<>();
        commands.add((byte) 0x1D); // GS
        commands.add((byte) 0x76); // v
        commands.add((byte) 0x30);
        commands.add((byte) 0x00); // m = 0 (normal density)
        // After the command bytes, the header gives the width in bytes (584 / 8 = 73) as a low
        // byte with a zero high byte, then the height as low and high bytes; a height of 300 is
        // sent as 44 and 1.
        commands.add((byte) (width / 8));
        commands.add((byte) 0x00);
        commands.add((byte) (height % 256));
        commands.add((byte) (height / 256));

        // Each row visits column starts 0, 8, 16, … up to the last start below width, and each
        // start yields one byte, giving width / 8 bytes per row, rounded up when the width is not
        // a multiple of 8.
        for (int y = 0; y < height; y++) {
            IntProgression range = RangesKt.step(RangesKt.until(0, width), 8);
            int start = range.getFirst();
            int end = range.getLast();
            int step = range.getStep();

            // Guards against an empty progression; with a positive width the loop runs until start
            // reaches the progression's last element.
            if ((step > 0 && start <= end) || (step < 0 && end <= start)) {
                while (true) {
                    byte b = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int x = start + bit;
                        // Bit positions past the right edge, possible only when the width is not a
                        // multiple of 8, stay 0 and print white.
                        if (x < width) {
                            // Plain equality is enough because bw holds only Color.BLACK or
                            // Color.WHITE after thresholding.
                            if (bw.getPixel(x, y) == Color.BLACK) {
                                b |= (1 << (7 - bit));
                            }
                        }
                    }
                    commands.add(b);
                    if (start == end) break;
                    start += step;
                }
            }
        }
        // Bytes are collected in boxed form and written in one call, so an exception while
        // building the image sends nothing to the printer.
        os.write(kotlin.collections.CollectionsKt.toByteArray(commands));
    }

    /**
     * Renames the temp file to the target file, replacing an existing target.
     * The temp file is deleted if it is still there afterwards.
     */
    public static void replaceFile(String tempPath, String file) throws IOException {
        // The existing target is deleted first, then the temp file is renamed onto its path; on
        // either IOException the finally block still deletes the temp file, so a failed rename
        // leaves neither file in place.
        File source = new File(tempPath);
        try {
            File to = new File(file);
            if (to.exists()) {
                //To delete the existing file
                if (!to.delete()) {
                    throw new IOException("Deletion Failed");
                }
            }
            //To Rename the file
            if (!source.renameTo(to)) {
                throw new IOException("Rename Failed");
            }
        } finally {
            if (source.exists()) {
                source.delete();
            }
        }
    }

    /**
     * resolveRefs is true, so references are followed to their final value; an attribute the theme
     * does not define yields null rather than an empty TypedValue.
     */
    public static TypedValue resolveThemeAttribute(Context context, int resId) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(resId, typedValue, true) ? typedValue : null;
    }

    /**
     * The int parameter named defValue is the attribute looked up, and the boolean named resId is
     * the fallback. Type 18 is TypedValue.TYPE_INT_BOOLEAN, and for it the result is data != 0;
     * any other type, or an unresolved attribute, returns the fallback.
     */
    public static boolean resolveThemeBoolean(Context context, int defValue, boolean resId) {
        TypedValue typedValue = resolveThemeAttribute(context, defValue);
        if (typedValue != null && typedValue.type == 18) {
            if (typedValue.data != 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return resId;
        }
    }

    /**
     * defValue fills the first placeholder of the message and the resource name of resId the
     * second; getResourceName itself throws Resources.NotFoundException for an unknown id.
     */
    public static TypedValue resolveThemeAttributeOrThrow(int resId, Context context, String defValue) {
        TypedValue typedValue = resolveThemeAttribute(context, resId);
        if (typedValue != null) {
            return typedValue;
        } else {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{defValue, context.getResources().getResourceName(resId)}));
        }
    }

    /**
     * True only when the intent is non-null, is not the direct-boot receive action, has extras and
     * carries google.c.a.e equal to "1"; exportDeliveryMetrics uses it to decide whether to log to
     * analytics.
     */
    public static boolean hasExportFlag(Intent intent) {
        if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {

                return false;
            }
            return "1".equals(bundle.getString("google.c.a.e"));
        }
        return false;
    }

    /**
     * The passed Toast is configured here rather than created: gravity 80 is Gravity.BOTTOM with a
     * 250 px vertical offset, and the inflated custom_toast view, with str set on tvToast, is
     * handed to DialogHelper.showToastView.
     */
    public static void showCustomToast(Toast tst, String str, Activity act) {
        View layout = act.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) act.findViewById(R.id.clRoot));
        ((AppCompatTextView) layout.findViewById(R.id.tvToast)).setText(str);
        tst.setGravity(80, 0, 250);
        DialogHelper.showToastView(tst, 0, layout);

    }

    /**
     * Greedy word wrap: words join the current line while its measured bounds stay within 864 px;
     * otherwise the line is closed and the word starts a new one. A single word wider than the
     * limit stays whole on its own line, and if it is the first word an empty line precedes it.
     * Splitting is on single spaces, so consecutive spaces produce empty words that still add a
     * space when joined.
     */
    public static Bitmap renderWrappedTextBitmap(String text) {
        int maxWidth = 864;

        // Paint setup
        Paint paint = UiHelper.createTextPaint(Color.BLACK, 40f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextAlign(Paint.Align.CENTER);

        Rect bounds = new Rect();

        // Word wrapping logic to split text into lines based on maxWidth
        List<String> words = StringsKt.split(text, new String[]{" "}, false, 0);
        ArrayList<String> lines = new ArrayList<>();
        StringBuilder currentLine = new StringBuilder();

        // Loop to build the lines based on width constraints
        for (String word : words) {
            String testLine = (currentLine.length() == 0) ? word : currentLine + " " + word;
            paint.getTextBounds(testLine, 0, testLine.length(), bounds);

            if (bounds.width() <= maxWidth) {
                currentLine = new StringBuilder(testLine);
            } else {
                lines.add(currentLine.toString());
                currentLine = new StringBuilder(word);
            }
        }
        if (currentLine.length() > 0) lines.add(currentLine.toString());

        // Calculate total height required for the text
        int lineHeight = bounds.height();
        float lineHeightF = lineHeight;
        float spacing = 0.6f * lineHeightF; // 60% spacing between lines
        // Line height is taken from the bounds of the last getTextBounds call, which measured the
        // last tested line. With 3 lines of height 30, spacing is 18 and the total is 90 + 36 + 20
        // = 146 px.
        int totalHeight = lines.size() * lineHeight + (int) ((lines.size() - 1) * spacing) + 20;

        // Create the Bitmap based on calculated width and height
        Bitmap bitmap = Bitmap.createBitmap((int) maxWidth + 20, totalHeight, Bitmap.Config.ARGB_8888);
        // The bitmap is 20 px wider than the wrapping limit, leaving 10 px on each side of the
        // centred text; printBitmap later scales this 884 px image down to the printer width.
        Canvas canvas = UiHelper.createCanvas(bitmap, "createBitmap(...)", bitmap, -1);

        // Centre horizontally; the first baseline sits one line height down
        float x = (maxWidth + 20) / 2f;
        float y = (bitmap.getHeight() - totalHeight) / 2f + lineHeightF;

        // Draw each line on the canvas
        for (String line : lines) {
            canvas.drawText(line, x, y, paint);
            y += lineHeightF + spacing; // Move y to the next line position
        }

        return bitmap; // Return the final bitmap with wrapped text
    }

    /**
     * Uses the same greedy wrapping as renderWrappedTextBitmap, with a larger bold stroked font, a
     * 724 px canvas wrapping at 704 px and only 2 px between lines; two lines of height 40 give 40
     * + 40 + 2 + 20 = 102 px.
     */
    public static Bitmap renderTitleBitmap(String title) {
        int widthPx = 724;
        Paint titlePaint = UiHelper.createTextPaint(
                Color.BLACK,
                43f // Bigger text for heading
        );
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setStyle(Paint.Style.FILL_AND_STROKE); // Make it bold by thickening strokes
        titlePaint.setStrokeWidth(2f);
        int maxWidth = widthPx - 20; // Leave padding

        Rect bounds = new Rect();
        List<String> words = StringsKt.split(title, new String[]{" "}, false, 0);
        ArrayList<String> lines = new ArrayList<>();

        StringBuilder currentLine = new StringBuilder();
        for (String word : words) {
            String testLine = currentLine.length() == 0 ? word : currentLine + " " + word;
            titlePaint.getTextBounds(testLine, 0, testLine.length(), bounds);
            if (bounds.width() <= maxWidth) {
                currentLine = new StringBuilder(testLine);
            } else {
                lines.add(currentLine.toString());
                currentLine = new StringBuilder(word);
            }
        }
        if (currentLine.length() > 0) lines.add(currentLine.toString());

        // Calculate total height
        int lineHeight = bounds.height();
        int spacing = 2; // Tight spacing between lines
        int totalHeight = lines.size() * lineHeight + (lines.size() - 1) * spacing + 20;

        Bitmap bitmap = Bitmap.createBitmap(widthPx, totalHeight, Bitmap.Config.RGBA_F16);
        Canvas canvas = UiHelper.createCanvas(bitmap, "createBitmap(...)", bitmap, -1);

        float x = widthPx / 2f;
        float y = (bitmap.getHeight() - totalHeight) / 2f + lineHeight;

        for (String line : lines) {
            canvas.drawText(line, x, y, titlePaint);
            y += lineHeight + spacing;
        }

        return bitmap;
    }

    /**
     * Copies the characters one by one into a new array of the same length; an empty string yields
     * an empty array.
     */
    public static final char[] toCharArray(String src) {
        int length = src.length();
        char[] cArr = new char[length];
        for (int i = 0; i < length; i++) {
            cArr[i] = src.charAt(i);
        }
        return cArr;
    }

    /**
     * Returns the Java class of an inline-class type and null for any other type. For a nullable
     * inline-class type, the class is kept only when InlineClassUtils.underlyingType yields a type
     * that is non-null, not nullable and not primitive.
     */
    public static final Class javaClassOf(KotlinType type) {
        Class class_ = javaClassFor(type.getConstructor().getDeclarationDescriptor());
        if (class_ == null) {
            return null;
        }
        if (TypeUtils.isNullableType(type)) {
            ClassDescriptor classDescriptor = InlineClassUtils.underlyingType(type);
            if (classDescriptor == null || TypeUtils.isNullableType(classDescriptor) || BuiltInTypes.isPrimitiveType(classDescriptor)) {
                return null;
            }
        }
        return class_;
    }

    /**
     * Non-inline classifiers return null; an inline class that JavaClassMapper cannot map to a
     * Java class throws ReflectionException naming the class and its class ID.
     */
    public static final Class javaClassFor(Declaration classifier) {
        if (classifier instanceof ClassDeclaration && InlineClassUtils.isInlineClass(classifier)) {
            ClassDeclaration classDeclaration = (ClassDeclaration) classifier;
            Class javaClass = JavaClassMapper.toJavaClass(classDeclaration);
            if (javaClass == null) {
                throw new ReflectionException("Class object for the class " + classDeclaration.getName() + " cannot be found (classId="
                        + ClassIds.classIdOf((ClassifierWithTypeParameters) classifier) + ")", 3);
            }
            return javaClass;
        }
        return null;
    }

    /**
     * initialize is false, so static initialisers do not run on lookup; a missing class yields
     * null instead of ClassNotFoundException.
     */
    public static final Class loadClass(ClassLoader loader, String fqName) {
        try {
            return Class.forName(fqName, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Writes the key between double quotes, with an embedded double quote written as %22, so the
     * surrounding quotes are the only literal quote characters in the output; carriage returns and
     * line feeds are not copied as-is.
     */
    public static void appendQuotedKey(String key, StringBuilder builder) {
        builder.append('"');
        int length = key.length();
        for (int i = 0; i < length; i++) {
            char ch = key.charAt(i);
            if (ch == '\n') {
                builder.append("");
            } else if (ch == '\r') {
                builder.append("");
            } else if (ch == '"') {
                builder.append("%22");
            } else {
                builder.append(ch);
            }
        }
        builder.append('"');
    }

    /**
     * Pads text toward the middle of a 48-column line, with any odd leftover going to the right:
     * length 10 gives 19 spaces on each side, length 11 gives 18 left and 19 right. Text of 48 or
     * more characters gets no padding, and no line break is added.
     */
    public static String centerText(String text) {
        int spaceCount = Math.max(0, (48 - text.length()) / 2); // Calculate spaces to center
        int remainder = Math.max(0, (48 - text.length()) % 2); // Account for odd lengths
        return StringsKt.repeat(" ", spaceCount) + "" + text + "" + StringsKt.repeat(" ", spaceCount + remainder);
    }

    /**
     * Unboxes value through the declaring inline class's unbox-impl method, except when the
     * descriptor is an InlineClassMarker that is the inline class's underlying property. Members
     * whose declaring type is not an inline class return value unchanged. Any throwable, including
     * the InvocationTargetException from invoke, is rethrown unchanged through sneakyThrow.
     */
    public static final Object unboxInlineValue(Object value, CallableMember descriptor) {
        try {
            if (!(descriptor instanceof InlineClassMarker) || !InlineClassUtils.isUnderlyingProperty((VariableDeclaration) descriptor)) {
                KotlinType declaringType = getDeclaringType(descriptor);
                if (declaringType != null) {
                    Class inlineClass = javaClassOf(declaringType);
                    if (inlineClass != null) {
                        // A null argument array is treated by Method.invoke as a call with no
                        // arguments.
                        value = findUnboxMethod(inlineClass, descriptor).invoke(value, (Object[]) null);
                    }
                }
            }
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Three cases: a block that is a BaseContinuationImpl creates its own continuation; otherwise
     * completion's context chooses RestrictedStart when it is empty and ContextStart, which also
     * receives that context, when it is not.
     */
    public static Continuation createCoroutine(Continuation receiver, Continuation completion, Function2 block) {
        if (block instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) block).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new RestrictedStart(completion, receiver, block);
        }
        return new ContextStart(completion, context, block, receiver);
    }

    /**
     * Wraps caller in SuspendWrapper when the member is an underlying-property getter, when any
     * value parameter or the return type is an inline-class type, or when the caller is not a
     * BoundCaller and the declaring type is an inline class; in every other case the caller is
     * returned as is.
     */
    public static final Caller wrapInlineClassCaller(Caller caller, CallableMember descriptor, boolean isDefault) {
        inlineClassFound: {
            if (!InlineClassUtils.isUnderlyingPropertyGetter(descriptor)) {
                List list = descriptor.getValueParameters();
                parametersChecked: {
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        KotlinType parameterType;
                        // The loop stops at the first inline-class parameter and jumps straight to
                        // the wrapper; exhausting the list falls through to the return-type check.
                        do {
                            if (!iterator.hasNext()) {
                                break parametersChecked;
                            }
                            parameterType = ((ValueDescriptorBase) (ValueParameterRef) iterator.next()).getType();
                        } while (!InlineClassUtils.isInlineClassType(parameterType));
                        break inlineClassFound;
                    }
                }
                KotlinType returnType = descriptor.getReturnType();
                KotlinType declaringType;
                // For a BoundCaller, short-circuit evaluation skips getDeclaringType, so only the
                // return type can cause wrapping.
                if ((returnType == null || !InlineClassUtils.isInlineClassType(returnType))
                        && (caller instanceof BoundCaller || (declaringType = getDeclaringType(descriptor)) == null
                                || !InlineClassUtils.isInlineClassType(declaringType))) {
                    return caller;
                }
            }
        }
        return new SuspendWrapper(caller, descriptor, isDefault);
    }

    /**
     * Rebuilds the headers with every name and every value URL-decoded by UrlCodec.decode, using
     * the different final arguments shown for names and for values; a name whose values are null
     * is still added, with an empty list, because EmptyItems.INSTANCE takes their place.
     */
    public static final HeaderValues copyHeaders(PropertySink source) {
        ValueStore builder = new PropertySink(0);
        for (String name : (Set<String>) ((Map) source.values).keySet()) {
            Iterable values = source.getAll(name);
            if (values == null) {
                values = EmptyItems.INSTANCE;
            }
            String decodedName = UrlCodec.decode(name, 0, 0, 15);
            int size = CollectionSizes.sizeOrDefault(values, 10);
            ArrayList list = new ArrayList<>(size);
            for (String value : (Iterable<String>) values) {
                list.add(UrlCodec.decode(value, 0, 0, 11));
            }
            builder.appendAll(decodedName, list);
        }
        Map values = (Map) builder.values;
        return new HeadersMap(values);
    }

    /**
     * Resolution order: no default FirebaseApp gives false, then a stored export_to_big_query
     * preference wins, then the manifest meta-data key
     * delivery_metrics_exported_to_big_query_enabled; with none of these the result is false.
     */
    public static boolean isBigQueryExportEnabled() {
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            Log.i("FirebaseMessaging", "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query");
            return false;
        }
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("export_to_big_query")) {
            return sharedPreferences.getBoolean("export_to_big_query", false);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA, needed for applicationInfo.metaData to
                // be filled; a NameNotFoundException is ignored and falls through to false.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    Bundle bundle = applicationInfo.metaData;
                    if (bundle != null && bundle.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                        return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * Checks that the components contain no dependency cycle and throws otherwise; the list is not
     * reordered. Each component becomes a node indexed under every interface it provides, and
     * edges link each node to the providers of its direct dependencies. Nodes are then removed
     * starting from those nothing depends on, and any left over are reported.
     */
    public static void sortByDependencies(ArrayList components) {
        HashMap map = new HashMap<>(components.size());
        int processed = 0;
        for (Object item : components) {
            Component component = (Component) item;
            ComponentNode node = new ComponentNode(component);
            for (Qualified qualified : (Set<Qualified>) component.providedInterfaces) {
                // Type 0 components are keyed with a false flag and must be the only provider of
                // an interface; components of other types share a set keyed with true, so several
                // may provide the same interface.
                boolean isValue = component.type == 0;
                Dep dep = new Dep(qualified, !isValue);
                if (!map.containsKey(dep)) {
                    map.put(dep, new HashSet<>());
                }
                Set providers = (Set) map.get(dep);
                if (!providers.isEmpty() && isValue) {
                    throw new IllegalArgumentException("Multiple components provide " + qualified + ".");
                }
                providers.add(node);
            }
        }
        // Link every node to the nodes that provide its direct dependencies
        Iterator nodeSets = map.values().iterator();
        while (nodeSets.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) nodeSets.next()) {
                for (Dependency dependency : (Set<Dependency>) node.component.dependencies) {
                    // Only dependencies with injection 0 create edges, looked up with the flag
                    // type == 2; a dependency without a registered provider is skipped here rather
                    // than reported.
                    if (dependency.injection == 0) {
                        Set providers = (Set) map.get(new Dep(dependency.anInterface, dependency.type == 2));
                        if (providers == null) {
                            continue;
                        }
                        for (ComponentNode provider : (Set<ComponentNode>) providers) {
                            node.dependencies.add(provider);
                            provider.dependents.add(node);
                        }
                    }
                }
            }
        }
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) map.values()) {
            allNodes.addAll(nodes);
        }
        // Roots are nodes with no dependents. Removing a root drops it from each dependency's
        // dependents, and a dependency whose dependents become empty turns into a root; nodes on a
        // cycle never reach that state.
        HashSet roots = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        while (!roots.isEmpty()) {
            ComponentNode node = (ComponentNode) roots.iterator().next();
            roots.remove(node);
            processed++;
            for (ComponentNode dependencyNode : (HashSet<ComponentNode>) node.dependencies) {
                dependencyNode.dependents.remove(node);
                if (dependencyNode.dependents.isEmpty()) {
                    roots.add(dependencyNode);
                }
            }
        }
        // Example: A depending on B, B on A, plus an independent C gives processed 1, less than 3,
        // so A and B, which still hold both dependents and dependencies, are listed in the
        // exception.
        if (processed == components.size()) {
            return;
        }
        ArrayList cycle = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycle.add(node.component);
            }
        }
        throw new DependencyException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
    }

    /**
     * Scans backward one byte at a time from 22 bytes before the end, stopping at length minus
     * 65558, or at offset 0 for smaller files; a 100-byte file is probed at offsets 78 down to 0.
     * Files shorter than 22 bytes are rejected immediately.
     */
    public static CentralDirectory findCentralDirectory(RandomAccessFile file) throws IOException {
        long length = file.length();
        long scanOffset = length - 22L;
        long stopOffset = 0L;
        if (scanOffset < 0L) {
            throw new ZipException("File too short to be a zip file: " + file.length());
        }
        long limit = length - 65558L;
        if (limit >= 0L) {
            stopOffset = limit;
        }
        // End-of-central-directory signature, read little-endian
        int signature = Integer.reverseBytes(101010256);
        do {
            file.seek(scanOffset);
            if (file.readInt() == signature) {
                // Four 2-byte fields lie between the signature and the central directory size; the
                // size and then the offset follow as 32-bit values.
                file.skipBytes(2);
                file.skipBytes(2);
                file.skipBytes(2);
                file.skipBytes(2);
                CentralDirectory directory = new CentralDirectory();
                // RandomAccessFile reads big-endian, so reverseBytes restores the little-endian
                // value and masking with 0xffffffffL keeps it unsigned: bytes that read as -1
                // become 4294967295.
                directory.size = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
                directory.offset = Integer.reverseBytes(file.readInt()) & 0xffffffffL;
                return directory;
            }
            scanOffset -= 1L;
        } while (scanOffset >= stopOffset);
        throw new ZipException("End Of Central Directory signature not found");
    }

    /**
     * Returns null as soon as any scope reports null classifier names, discarding names already
     * gathered; otherwise returns the union over all scopes, empty when there are none.
     */
    public static final HashSet collectClassifierNames(Iterable scopes) {
        HashSet names = new HashSet<>();
        for (MemberScope scope : (Iterable<MemberScope>) scopes) {
            Set scopeNames = scope.getClassifierNames();
            if (scopeNames == null) {
                return null;
            }
            CollectionUtils2.addAll(names, scopeNames);
        }
        return names;
    }

    public static String formatAmountLine(String label, float value) {
        // Label padded to 37 characters, followed by the amount
        return CartUtils.concat("", StringsKt.padEnd(label, 37, ' '), String.format("", value), "");
    }

    /**
     * Row without MRP or unit: quantity, price and total separated by fixed runs of spaces. When
     * the QUANTITY_STATUS setting equals "0", the quantity is truncated to an int before
     * formatting, so 2.7 becomes 2; otherwise the float itself is formatted.
     */
    public static String formatItemRow(Context context, float quantity, float price, float total) {
        if (UiHelper.contextPreferenceEquals(context, QUANTITY_STATUS, "0"))

        {
            String total_s_q = "               " + String.format("", (Integer) (int) quantity) +
                    "   " + String.format("", (Float) price) +
                    "   " + String.format("", (Float) total);
            return "" + total_s_q + "";
        }
        else
        {
            String total_s_q = "               " + String.format("", (Float) quantity) +
                    "   " + String.format("", (Float) price) +
                    "   " + String.format("", (Float) total);
            return "" + total_s_q + "";
        }
    }

    /**
     * Same quantity rule as formatItemRow, with the unit name inserted verbatim after the
     * quantity; a null unit name is concatenated as the text null.
     */
    public static String formatItemRowWithUnit(Context context, float quantity, float price, String unitname, float total) {
        if (UiHelper.contextPreferenceEquals(context, QUANTITY_STATUS, "0"))
        {
            String total_s_q = "    " + String.format("", (Integer) (int) quantity) +
                    "   " + unitname +
                    "   " + String.format("", (Float) price) +
                    "   " + String.format("", (Float) total);
            return ""+total_s_q+"";
        }
        else
        {
            String total_s_q = "    " + String.format("", (Float) quantity) +
                    "   " + unitname +
                    "   " + String.format("", (Float) price) +
                    "   " + String.format("", (Float) total);
            return ""+total_s_q+"";
        }
    }

    /**
     * Splits the name into 40-character chunks. The first chunk, padded to at least 10 characters,
     * forms the first line, and the remaining chunks are joined through LineTransform(0) after a
     * line break. With limit -1 nothing is truncated, so the "..." marker never appears. An empty
     * name yields no chunks, and CollectionsKt.first then throws NoSuchElementException.
     */
    public static String formatItemName(String itemName) {
        int MAX_LINE_LENGTH = 40;
        ArrayList lines = (ArrayList) StringsKt.chunked(itemName, MAX_LINE_LENGTH);

        String firstPart = StringsKt.padEnd((String) CollectionsKt.first((List) lines), 10, ' ');
        String secondPart = CollectionsKt.joinToString(
                CollectionsKt.drop(lines, 1), "", "", "", -1, "...",
                new LineTransform(0)
        );

        if (secondPart.length() > 0) {
            return "" + firstPart + "\n" + secondPart + "";
        } else {
            return "" + firstPart + "\n" + secondPart + "";
        }
    }

    /**
     * Splits and pads the name like formatItemName, but passes continuation chunks through
     * LineTransform(1) and joins the parts with CartUtils.concat; it then appends the unit row
     * when QuantityUnitStatus is "1" and the plain row otherwise.
     */
    private static void items_constructor_mrp_off(PrinterProducts e, StringBuilder itemFr, float itemTotal, Context context, String QuantityUnitStatus) {
        //Fetching the list
        ArrayList str_list = (ArrayList) StringsKt.chunked(e.getName(), 40);
        String name = StringsKt.padEnd((String) CollectionsKt.first((List) str_list), 10, ' ');
        String custname = CollectionsKt.joinToString(CollectionsKt.drop(str_list, 1), "", "", "", -1, "...", new LineTransform(1));
        custname.length();
        itemFr.append(CartUtils.concat("", name, custname, ""));
        if (QuantityUnitStatus.equals("1"))
        {
            e.getName();
            itemFr.append(formatItemRowWithUnit(context, Float.parseFloat(e.getQuantity()), e.getPrice(), e.getUnitName(), itemTotal));
        } else {
            e.getName();
            itemFr.append(formatItemRow(context, Float.parseFloat(e.getQuantity()), e.getPrice(), itemTotal));
        }
    }

    /**
     * Callers pass price before mrp, but the row prints MRP first, then price and total; the
     * quantity follows the same QUANTITY_STATUS truncation rule as formatItemRow.
     */
    public static String formatItemRowWithMrp(Context context, float quantity, float price, float mrp, float total) {
        if (UiHelper.contextPreferenceEquals(context, QUANTITY_STATUS, "0"))
        {
            String total_s_q = "      " + String.format("", (Integer) (int) quantity) +
                    "   " + String.format("", (Float) mrp) +
                    "   " + String.format("", (Float) price) +
                    "   " + String.format("", (Float) total);
            return ""+total_s_q+"";
        }
        else
        {
            String total_s_q = "      " + String.format("", (Float) quantity) +
                    "   " + String.format("", (Float) mrp) +
                    "   " + String.format("", (Float) price) +
                    "   " + String.format("", (Float) total);
            return ""+total_s_q+"";
        }
    }

    /**
     * Column order is quantity, unit, MRP, price, total, with the same QUANTITY_STATUS truncation
     * of the quantity.
     */
    public static String formatItemRowWithMrpAndUnit(Context context, float quantity, float price, float mrp, String unitName, float total) {
        if (UiHelper.contextPreferenceEquals(context, QUANTITY_STATUS, "0"))
        {
            String total_s_q = "    " + String.format("", (Integer) (int) quantity) +
                    "   " + unitName +
                    "   " + String.format("", (Float) mrp) +
                    "   " + String.format("", (Float) price) +
                    "   " + String.format("", (Float) total);
            return ""+total_s_q+"";
        }
        else
        {
            String total_s_q = "    " + String.format("", (Float) quantity) +
                    "   " + unitName +
                    "   " + String.format("", (Float) mrp) +
                    "   " + String.format("", (Float) price) +
                    "   " + String.format("", (Float) total);
            return ""+total_s_q+"";
        }
    }

    /**
     * Fills a 48-column line with the left text, spaces, then the right text, so 24 and 6
     * characters get 18 spaces between them. When the two together reach 48 or more characters,
     * one space is still inserted and the line runs past 48.
     */
    public static String padRightAligned(String leftString, String rightString) {
        int totalLength = 48; // Total width of the printed area in characters
        int padding = Math.max(1, totalLength - leftString.length() - rightString.length()); // Calculate padding
        StringBuilder paddedString = new StringBuilder();
        paddedString.append(leftString).append(StringsKt.repeat(" ", padding)).append("").append(rightString).append("");
        return paddedString.toString();
    }

    /**
     * Returns element only when its key equals key, otherwise null, treating the element as a
     * one-entry context.
     */
    public static CoroutineContextElement getElement(CoroutineContextElement element, CoroutineContextKey key) {
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Tries the exact column name, then the same name wrapped in backticks, and returns the first
     * non-negative index. When both miss, the exception lists the cursor's columns, or "unknown"
     * if collecting them fails.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex < 0) {
            columnIndex = cursor.getColumnIndex("`" + name + "`");
            if (columnIndex < 0) {
                columnIndex = -1;
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String availableColumns;
        try {
            String[] columnNames = cursor.getColumnNames();
            availableColumns = ArrayUtils.joinToString(columnNames, null, null, null, 63);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + availableColumns);
    }

    /**
     * The dispatch receiver's type wins. With only an extension receiver, a constructor returns
     * that receiver's type and any other member returns the default type of its containing class,
     * when that is a class. Members with neither receiver give null.
     */
    public static final KotlinType getDeclaringType(CallableMember descriptor) {
        ReceiverParameter dispatchReceiverParameter = descriptor.getDispatchReceiverParameter();
        ReceiverParameter extensionReceiverParameter = descriptor.getExtensionReceiverParameter();
        KotlinType kotlinType = null;
        if (dispatchReceiverParameter != null) {
            return dispatchReceiverParameter.getType();
        }
        if (extensionReceiverParameter != null) {
            if (descriptor instanceof ConstructorDeclaration) {
                return extensionReceiverParameter.getType();
            }
            Declaration container = descriptor.getContainingDeclaration();
            ClassDeclaration classDeclaration = container instanceof ClassDeclaration ? (ClassDeclaration) container : null;
            if (classDeclaration != null) {
                return classDeclaration.getDefaultType();
            }
        }
        return kotlinType;
    }

    /**
     * Returns the serializer unchanged when its descriptor is already nullable, so repeated calls
     * do not wrap it twice.
     */
    public static final Serializer nullable(Serializer serializer) {
        if (serializer.getDescriptor().isNullable()) {
            return serializer;
        }
        return new NullableSerializer(serializer);
    }

    /**
     * Reads the JVM property-signature extension from the proto, and without it returns null. With
     * field true, the field signature from JvmProtoUtils is used, and a missing one yields null
     * without trying the synthetic method. Otherwise, when syntheticMethod is true and bit 2 is
     * set in the signature flags, the synthetic method's name and descriptor are resolved through
     * nameResolver and concatenated.
     */
    public static final MemberSignature propertySignature(ProtoMessage proto, NameResolver nameResolver, TypeTable typeTable,
            boolean field, boolean syntheticMethod, boolean requireHasFieldFlag) {
        Extension signatureExtension = JvmSignatures.propertySignature;
        PropertySignature signature = (PropertySignature) ProtoExtensions.getExtensionOrNull(proto, signatureExtension);
        if (signature != null) {
            if (field) {
                ExtensionRegistry registry = JvmProtoUtils.extensionRegistry;
                FieldSignature fieldSignature = JvmProtoUtils.getJvmFieldSignature(proto, nameResolver, typeTable, requireHasFieldFlag);
                if (fieldSignature != null) {
                    return MemberSignatures.fromFieldSignature(fieldSignature);
                }
            } else if (syntheticMethod && (signature.flags & 2) == 2) {
                MethodSignature method = signature.syntheticMethod;
                String name = nameResolver.getString(method.name);
                String desc = nameResolver.getString(method.desc);
                return new MemberSignature(name.concat(desc));
            }
        }
        return null;
    }

    public static MemberSignature propertySignatureWithDefaults(ProtoMessage proto, NameResolver nameResolver, TypeTable typeTable, int mask) {
        // Mask bits 8 and 0x10 turn off the field and synthetic-method lookups: mask 0 enables
        // both, mask 8 leaves only the synthetic method and mask 0x18 leaves neither;
        // requireHasFieldFlag is always true here.
        return propertySignature(proto, nameResolver, typeTable, (mask & 8) == 0, (mask & 0x10) == 0, true);
    }

    /**
     * Follows 300, 301, 302, 303, 307 and 308 responses by connecting a fresh connection from
     * ConnectionProvider to the Location header. request.url is overwritten on each hop, so the
     * caller's request ends up holding the last URL. The counter is checked after each new
     * connection, so the tenth followed redirect throws even if its response is final; a redirect
     * without Location also throws, both as IllegalAccessException.
     */
    public static Connection followRedirects(Connection connection, DownloadRequest request) throws IOException, IllegalAccessException {
        int responseCode = connection.getResponseCode();
        String location = connection.urlConnection.getHeaderField("Location");
        int redirects = 0;
        while (responseCode == 301 || responseCode == 302 || responseCode == 303 || responseCode == 300
                || responseCode == 307 || responseCode == 308) {
            if (location == null) {
                throw new IllegalAccessException("Location is null");
            }
            request.url = location;
            connection = ConnectionProvider.instance.create();
            connection.connect(request);
            responseCode = connection.getResponseCode();
            location = connection.urlConnection.getHeaderField("Location");
            if (++redirects >= 10) {
                throw new IllegalAccessException("Max redirection done");
            }
        }
        return connection;
    }

    /**
     * Appends the separator, the id and .temp to the directory path: "/data/x" with id "42" gives
     * "/data/x/42.temp", a path replaceFile can later move onto the final name.
     */
    public static String buildTempPath(String toPath, String id) {
        final String TAG_TEMP_FILE = ".temp";
        toPath = Builders.of(toPath).append(File.separator).append(id).toString();
        toPath += TAG_TEMP_FILE;
        return toPath;
    }

    /**
     * Looks up a declared no-argument method named unbox-impl; getDeclaredMethod does not search
     * superclasses, and a missing method becomes a ReflectionException naming the class and the
     * calling descriptor.
     */
    public static final Method findUnboxMethod(Class inlineClass, CallableMember descriptor) {
        try {
            Method declaredMethod = inlineClass.getDeclaredMethod("unbox-impl", (Class[]) null);
            return declaredMethod;
        } catch (NoSuchMethodException e) {
            throw new ReflectionException("No unbox method found in inline class: " + inlineClass + " (calling " + descriptor + ")", 3);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, leaves unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
