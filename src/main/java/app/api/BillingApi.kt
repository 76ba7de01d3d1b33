/*
 * Declares the Retrofit contract for the calls the billing app makes to its server: each method
 * maps one relative endpoint path to an HTTP request and returns an unexecuted Call whose JSON
 * answer is decoded into a model type. Nothing is sent until the caller runs execute() or
 * enqueue() on the returned Call, and a Call can be run only once, so a retry needs clone(). Most
 * methods are POSTs that send a model object as the JSON body and pass the session token in an
 * authorization header. Login, register and four GET lookups carry no token, and three methods
 * send multipart forms instead of JSON.
 */
package app.api

import okhttp3.MultipartBody
import okhttp3.RequestBody

import com.zalsatro.electronic.billing.model.AddProductInput
import com.zalsatro.electronic.billing.model.AddProductOutput
import com.zalsatro.electronic.billing.model.AppControlDetailsOutput
import com.zalsatro.electronic.billing.model.CategoryOutput
import com.zalsatro.electronic.billing.model.CategorySequenceInput
import com.zalsatro.electronic.billing.model.CustomerDetailsOutput
import com.zalsatro.electronic.billing.model.DashboardOutput
import com.zalsatro.electronic.billing.model.EmpOutput
import com.zalsatro.electronic.billing.model.Input
import com.zalsatro.electronic.billing.model.InputField
import com.zalsatro.electronic.billing.model.LoginInput
import com.zalsatro.electronic.billing.model.LoginOutput
import com.zalsatro.electronic.billing.model.LowStockProductOutput
import com.zalsatro.electronic.billing.model.NewProductOutput
import com.zalsatro.electronic.billing.model.OrderDetailsOutput
import com.zalsatro.electronic.billing.model.PdfOutput
import com.zalsatro.electronic.billing.model.PlaceOrder
import com.zalsatro.electronic.billing.model.PlanDetailsOutput
import com.zalsatro.electronic.billing.model.PosFeaturesDetailsOutput
import com.zalsatro.electronic.billing.model.PrinterOutput
import com.zalsatro.electronic.billing.model.ProductInput
import com.zalsatro.electronic.billing.model.ProductReportOutput
import com.zalsatro.electronic.billing.model.ProfileOutput
import com.zalsatro.electronic.billing.model.ReportOutput
import com.zalsatro.electronic.billing.model.SaleReportOutput
import com.zalsatro.electronic.billing.model.SearchInput
import com.zalsatro.electronic.billing.model.SequenceInput
import com.zalsatro.electronic.billing.model.ShopPlanDetailsOutput
import com.zalsatro.electronic.billing.model.StatusResponse
import com.zalsatro.electronic.billing.model.StatusUpdateInput
import com.zalsatro.electronic.billing.model.StockProductOutput
import com.zalsatro.electronic.billing.model.SubCategoryOutput
import com.zalsatro.electronic.billing.model.SubCategorySequenceInput
import com.zalsatro.electronic.billing.model.UnitOutput
import com.zalsatro.electronic.billing.model.UpdateOrderInput

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * A Retrofit instance turns this interface into an implementation via create(). The paths have no
 * leading slash, so each one resolves relative to that instance's base URL, which Retrofit
 * requires to end in a slash. Retrofit parses each method's annotations the first time that method
 * is invoked, so a wrong annotation shows up as an exception at that call rather than at startup,
 * unless eager validation is enabled.
 */
interface BillingApi {
    /**
     * The Accept header is fixed at compile time and sent verbatim. Retrofit splits it at the
     * first colon, so the missing space after the colon does no harm. Login takes no authorization
     * header, so it can run before any token exists.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("login")
    fun login(@Body dashboardInput: LoginInput): Call<LoginOutput>

    /**
     * The token string is copied into the authorization header exactly as given, with no prefix
     * added here, so any scheme word the server expects must already be part of the string. The
     * two OTP calls share LoginInput and LoginOutput with login, so a field added to those models
     * travels through all of these requests.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("verify_otp")
    fun verifyOtp(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: LoginInput
    ): Call<LoginOutput>

    /**
     * This call has the same request shape as verifyOtp and differs only in path, so the server
     * alone decides which OTP flow applies.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("verify_otp_forgot_password")
    fun verifyOtpForgotPassword(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: LoginInput
    ): Call<LoginOutput>

    /**
     * Like login, register sends no token, so it can be called while signed out.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("register")
    fun register(@Body dashboardInput: LoginInput): Call<LoginOutput>

    /**
     * Logout is a GET, so it carries only the header and no body. Its answer decodes into
     * StatusResponse, the generic type that most of the write calls below also use.
     */
    @GET("logout")
    @Headers("Accept:application/json; charset=UTF-8")
    fun logout(@Header("authorization") jwtToken: String): Call<StatusResponse>

    /**
     * changePassword, forgotPassword, the three profile edits and updateSubscription all send
     * LoginInput, so renaming or retyping a LoginInput property changes the JSON of every one of
     * them.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("change_password")
    fun changePassword(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: LoginInput
    ): Call<LoginOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("forgot_password")
    fun forgotPassword(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: LoginInput
    ): Call<LoginOutput>

    /**
     * Profile retrieval is a POST with an Input body rather than a GET. The dashboard, list and
     * report calls below follow the same pattern with the shared Input type.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("my_profile")
    fun getMyProfile(
        @Header("authorization") jwtToken: String,
        @Body input: Input
    ): Call<ProfileOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("edit_profile")
    fun editProfile(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: LoginInput
    ): Call<LoginOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("edit_emp_profile")
    fun editEmpProfile(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: LoginInput
    ): Call<LoginOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("new_edit_profile")
    fun editNewProfile(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: LoginInput
    ): Call<LoginOutput>

    /**
     * searchOrder decodes into StatusResponse, unlike searchOrderByMobile further down, which
     * returns ReportOutput.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("search_order")
    fun searchOrder(@Header("authorization") jwtToken: String, @Body input: Input): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("dashboard")
    fun getDashboard(
        @Header("authorization") jwtToken: String,
        @Body input: Input
    ): Call<DashboardOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("get_category")
    fun getCategories(@Header("authorization") jwtToken: String, @Body input: Input): Call<CategoryOutput>

    /**
     * The four sub-category calls here all decode into SubCategoryOutput and differ only in path
     * and in what the Input body holds, so which set comes back is decided on the server.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("get_sub_category")
    fun getSubCategories(@Header("authorization") jwtToken: String, @Body input: Input): Call<SubCategoryOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("category_sub_category")
    fun getSubCategoriesOfCategory(@Header("authorization") jwtToken: String, @Body input: Input): Call<SubCategoryOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("all_sub_category")
    fun getAllSubCategories(@Header("authorization") jwtToken: String, @Body input: Input): Call<SubCategoryOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("category_all_sub_category")
    fun getAllSubCategoriesOfCategory(@Header("authorization") jwtToken: String, @Body input: Input): Call<SubCategoryOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("unit")
    fun getUnits(@Header("authorization") jwtToken: String, @Body input: Input): Call<UnitOutput>

    /**
     * getProduct, getPosProduct and searchProduct share NewProductOutput, while the stock and
     * inventory listings use StockProductOutput. A change to either type affects every call that
     * returns it.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("get_product")
    fun getProduct(@Header("authorization") jwtToken: String, @Body productInput: ProductInput): Call<NewProductOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("get_pos_product")
    fun getPosProduct(@Header("authorization") jwtToken: String, @Body productInput: ProductInput): Call<NewProductOutput>

    /**
     * getAllProducts decodes into StockProductOutput, matching the inventory and stock calls
     * rather than getProduct.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("get_all_product")
    fun getAllProducts(@Header("authorization") jwtToken: String, @Body input: Input): Call<StockProductOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("search_product")
    fun searchProduct(
        @Header("authorization") jwtToken: String,
        @Body searchInput: SearchInput
    ): Call<NewProductOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("items_get_all_category")
    fun getAllCategoryItems(@Header("authorization") jwtToken: String, @Body input: Input): Call<CategoryOutput>

    /**
     * The deletes and status toggles all take StatusUpdateInput and return StatusResponse. Callers
     * therefore tell success from failure by the response contents and HTTP code, not by a
     * distinct type per action.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("delete_category")
    fun deleteCategory(
        @Header("authorization") jwtToken: String,
        @Body statusUpdateInput: StatusUpdateInput
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("delete_sub_category")
    fun deleteSubCategory(
        @Header("authorization") jwtToken: String,
        @Body statusUpdateInput: StatusUpdateInput
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("delete_product")
    fun deleteProduct(
        @Header("authorization") jwtToken: String,
        @Body statusUpdateInput: StatusUpdateInput
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("category_status_update")
    fun updateCategoryStatus(
        @Header("authorization") jwtToken: String,
        @Body statusUpdateInput: StatusUpdateInput
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("product_status_update")
    fun updateProductStatus(
        @Header("authorization") jwtToken: String,
        @Body statusUpdateInput: StatusUpdateInput
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("recommended_status_update")
    fun updateRecommendedStatus(
        @Header("authorization") jwtToken: String,
        @Body statusUpdateInput: StatusUpdateInput
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("subcategory_status_update")
    fun updateSubCategoryStatus(
        @Header("authorization") jwtToken: String,
        @Body statusUpdateInput: StatusUpdateInput
    ): Call<StatusResponse>

    /**
     * Each of the three sequence updates has its own input type, and these are the only calls here
     * that use those bodies.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("category_seq_update")
    fun updateCategorySequence(
        @Header("authorization") jwtToken: String,
        @Body statusUpdateInput: CategorySequenceInput
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("sub_category_seq_update")
    fun updateSubCategorySequence(
        @Header("authorization") jwtToken: String,
        @Body statusUpdateInput: SubCategorySequenceInput
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("product_seq_update")
    fun updateProductSequence(
        @Header("authorization") jwtToken: String,
        @Body statusUpdateInput: SequenceInput
    ): Call<StatusResponse>

    /**
     * searchInventory and searchStockProduct both take SearchInput and return StockProductOutput,
     * and they differ only in path.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("inventry_search_product")
    fun searchInventory(
        @Header("authorization") jwtToken: String,
        @Body searchInput: SearchInput
    ): Call<StockProductOutput>

    /**
     * createOrder and editOrder post the same PlaceOrder body to different paths.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("create_order")
    fun createOrder(
        @Header("authorization") jwtToken: String,
        @Body placeOrder: PlaceOrder
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("edit_order")
    fun editOrder(
        @Header("authorization") jwtToken: String,
        @Body placeOrder: PlaceOrder
    ): Call<StatusResponse>

    /**
     * shareInvoice is the only call that decodes into PdfOutput. updateOrderPayment sends the same
     * UpdateOrderInput but gets back only a StatusResponse.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("share_invoice")
    fun shareInvoice(
        @Header("authorization") jwtToken: String,
        @Body updateOrderInput: UpdateOrderInput
    ): Call<PdfOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("update_order_payment")
    fun updateOrderPayment(
        @Header("authorization") jwtToken: String,
        @Body updateOrderInput: UpdateOrderInput
    ): Call<StatusResponse>

    /**
     * addProduct and editProduct share AddProductInput, so a field added for one is sent by both.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("add_product")
    fun addProduct(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: AddProductInput
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("edit_product")
    fun editProduct(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: AddProductInput
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("edit_sub_category")
    fun editSubCategory(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: InputField
    ): Call<StatusResponse>

    /**
     * getSingleProductDetail posts an InputField, the small body type also used here for the
     * sub-category, unit, order deletion, report password and plan request calls.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("single_product_detail")
    fun getSingleProductDetail(@Header("authorization") jwtToken: String, @Body dashboardInput: InputField): Call<AddProductOutput>

    /**
     * getSalesReport and getEmployeeSalesReport both decode into SaleReportOutput, and
     * getOrderList and searchOrderByMobile both decode into ReportOutput.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("product_based_report")
    fun getProductReport(@Header("authorization") jwtToken: String, @Body input: Input): Call<ProductReportOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("sales_based_report")
    fun getSalesReport(@Header("authorization") jwtToken: String, @Body input: Input): Call<SaleReportOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("employee_based_sales_report")
    fun getEmployeeSalesReport(@Header("authorization") jwtToken: String, @Body input: Input): Call<SaleReportOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("order_list")
    fun getOrderList(@Header("authorization") jwtToken: String, @Body input: Input): Call<ReportOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("mobile_no_based_search_order")
    fun searchOrderByMobile(@Header("authorization") jwtToken: String, @Body input: Input): Call<ReportOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("order_detail")
    fun getOrderDetail(@Header("authorization") jwtToken: String, @Body reportInput: Input): Call<OrderDetailsOutput>

    @Multipart
    @POST("add_shop_image")
    fun addShopImage(@Header("authorization") jwtToken: String, @Part image: MultipartBody.Part): Call<StatusResponse>

    /**
     * Each element of the image list becomes its own part, and an empty list adds none. A null
     * category_name is skipped by Retrofit rather than sent empty. Because status is non-null, the
     * form always has at least one part, which OkHttp's multipart builder requires.
     */
    @Multipart
    @POST("add_category")
    fun addCategory(
        @Header("authorization") jwtToken: String,
        @Part image: List<MultipartBody.Part>,
        @Part("category_name") type: RequestBody?,
        @Part("status") status: RequestBody
    ): Call<StatusResponse>

    /**
     * The same form rules as addCategory apply. category_id is nullable too, so a null id is left
     * out of the request rather than rejected here.
     */
    @Multipart
    @POST("edit_category")
    fun editCategory(
        @Header("authorization") jwtToken: String,
        @Part image: List<MultipartBody.Part>,
        @Part("category_id") category_id: RequestBody?,
        @Part("category_name") category_name: RequestBody?,
        @Part("status") status: RequestBody
    ): Call<StatusResponse>


    /**
     * Unlike categories, sub-categories are added as a JSON InputField body with no image part.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("add_sub_category")
    fun addSubCategory(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: InputField
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("delete_order")
    fun deleteOrder(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: InputField
    ): Call<StatusResponse>

    /**
     * checkReportPassword returns only StatusResponse, so the outcome of the check must be read
     * from that response.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("check_report_password")
    fun checkReportPassword(@Header("authorization") jwtToken: String,
                            @Body dashboardInput: InputField): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("get_stock_product")
    fun getStockProduct(@Header("authorization") jwtToken: String, @Body input: Input): Call<StockProductOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("stock_category")
    fun getStockCategories(@Header("authorization") jwtToken: String, @Body input: Input): Call<CategoryOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("update_stock_product")
    fun updateStockProduct(@Header("authorization") jwtToken: String, @Body statusUpdateInput: StatusUpdateInput): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("stock_search_product")
    fun searchStockProduct(
        @Header("authorization") jwtToken: String, @Body searchInput: SearchInput
    ): Call<StockProductOutput>

    /**
     * getLowStockList is the only call that decodes into LowStockProductOutput.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("low_stock_list")
    fun getLowStockList(
        @Header("authorization") jwtToken: String,
        @Body input: Input
    ): Call<LowStockProductOutput>

    /**
     * updateSubscription reuses LoginInput, the same body as the login and profile calls, but
     * returns StatusResponse.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("subscription_update")
    fun updateSubscription(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: LoginInput
    ): Call<StatusResponse>

    /**
     * getPlanRequest sends an InputField and decodes into StatusResponse, so no plan data is typed
     * here. getPlans and getShopSubscriptionDetails below return the typed plan models.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("get_plan_request")
    fun getPlanRequest(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: InputField
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("customer_list")
    fun getCustomerList(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: Input
    ): Call<CustomerDetailsOutput>

    /**
     * Unit delete uses StatusUpdateInput like the category and product deletes, while add and edit
     * use InputField.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("delete_unit")
    fun deleteUnit(
        @Header("authorization") jwtToken: String,
        @Body statusUpdateInput: StatusUpdateInput
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("add_unit")
    fun addUnit(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: InputField
    ): Call<StatusResponse>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("edit_unit")
    fun editUnit(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: InputField
    ): Call<StatusResponse>

    /**
     * This GET and the city, printer-size and app-control lookups send no token, so they can be
     * called before login. Each one still sends the JSON Accept header.
     */
    @GET("pos_features")
    @Headers("Accept:application/json; charset=UTF-8")
    fun getPosFeatures(): Call<PosFeaturesDetailsOutput>

    /**
     * getEmployeeList is a GET that carries the token header and no body.
     */
    @GET("employee_list")
    @Headers("Accept:application/json; charset=UTF-8")
    fun getEmployeeList(@Header("authorization") jwtToken: String): Call<EmpOutput>

    /**
     * getCities and getPrinterSizes both decode into PrinterOutput, so that type's shape must fit
     * both responses.
     */
    @GET("get_city")
    @Headers("Accept:application/json; charset=UTF-8") fun getCities(): Call<PrinterOutput>

    @GET("printer_sizes")
    @Headers("Accept:application/json; charset=UTF-8") fun getPrinterSizes(): Call<PrinterOutput>

    @GET("app_control")
    @Headers("Accept:application/json; charset=UTF-8") fun getAppControl(): Call<AppControlDetailsOutput>

    /**
     * getPlans and getShopSubscriptionDetails post the generic Input and, unlike the GET lookups
     * above, need the caller's token.
     */
    @Headers("Accept:application/json; charset=UTF-8")
    @POST("get_plans")
    fun getPlans(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: Input
    ): Call<PlanDetailsOutput>

    @Headers("Accept:application/json; charset=UTF-8")
    @POST("shop_subscription_details")
    fun getShopSubscriptionDetails(
        @Header("authorization") jwtToken: String,
        @Body dashboardInput: Input
    ): Call<ShopPlanDetailsOutput>
}
