// Stand-in (see ErpServer): the app's start path. WebApp: app configuration, company check,
// inquiry, support sign-in by unique id, free demo (refused: no demo licence is given).
// Sessions: sign-in, tokens, sign-out, forgotten password, profile, rights, company settings.
// Facility getNewsNotificationCount: the dashboard's unseen news count. Tools
// getDailyReportGraphDetails: the tools dashboard's daily report counts (table dailyReports).
package erpserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Locale;

final class SessionsModule implements ErpServer.Module {
    private static final String[] USER_FIELDS = {"uniqueId", "userMasterId", "userMasterUsername", "userMasterName",
            "userMasterEmail", "userMasterMobile", "userMasterDOB", "userMasterDOA", "userMasterDesignation",
            "userMasterProfileImageUrl"};
    private static final String[] PROFILE_FIELDS = {"userMasterName", "userMasterEmail", "userMasterMobile",
            "userMasterDOB", "userMasterDOA"};
    private static final String[] RIGHTS = {"facilityConfigRights", "masterOptionsConfigRights", "configRights",
            "storeInnerModuleConfigRights", "shortcutConfigRights"};
    private final SecureRandom random = new SecureRandom();
    private ErpServer server;

    @Override
    public void register(ErpServer server) {
        this.server = server;
        server.open("WebApp", "webappControl", this::control);
        server.open("WebApp", "webappCompanyAuth", this::companyAuth);
        server.open("WebApp", "webappInquiry", this::inquiry);
        server.open("WebApp", "webappUniqueIdAuth", this::uniqueIdAuth);
        server.open("WebApp", "webappFreeDemo", this::freeDemo);
        server.open("Sessions", "login", this::login);
        server.open("Sessions", "refreshToken", this::refreshToken);
        server.open("Sessions", "forgotPassword", this::forgotPassword);
        server.open("Sessions", "resetPassword", this::resetPassword);
        server.on("Sessions", "logout", this::logout);
        server.on("Sessions", "getUserDetails", req -> ErpServer.ok("", new JSONObject().put("userMaster", publicUser(req.user))));
        server.on("Sessions", "updateProfile", this::updateProfile);
        server.on("Sessions", "sendOtp", req -> ErpServer.ok("OTP sent", new JSONObject().put("verification", new JSONObject().put("otp", otp()))));
        server.on("Sessions", "checkUserContact", this::checkUserContact);
        server.on("Sessions", "changePassword", this::changePassword);
        server.on("Sessions", "getUserRights", this::rights);
        server.on("Sessions", "getCompanyGeneralSettings", this::settings);
        server.on("Facility", "getNewsNotificationCount", this::newsCount);
        server.on("Tools", "getDailyReportGraphDetails", this::dailyReportGraph);
    }

    /** The data file's webapp block, with apiUrl the address the app reached this server at. */
    private JSONObject control(ErpServer.Req req) throws JSONException {
        JSONObject control = new JSONObject(server.webapp.toString()).put("apiUrl", req.baseUrl);
        return ErpServer.ok("", new JSONObject().put("webappControl", control));
    }

    private JSONObject companyAuth(ErpServer.Req req) throws JSONException {
        JSONObject company = server.find("companies", "companyMasterKey", req.get("companyMasterKey"));
        if (company == null) {
            return ErpServer.fail("Company group not found");
        }
        return ErpServer.ok("", new JSONObject().put("webappCompany", pick(company,
                "companyMasterId", "companyMasterKey", "companyMasterName", "statusAndroid")));
    }

    private JSONObject inquiry(ErpServer.Req req) throws JSONException {
        server.insert("webappInquiry", "webappInquiryId", pick(req, "companyMasterName", "name", "mobile", "email"));
        return ErpServer.ok("Thank you, we will contact you soon", new JSONObject());
    }

    /** Support sign-in as the user with this uniqueId (Base64): the company, the user and a session. */
    private JSONObject uniqueIdAuth(ErpServer.Req req) throws JSONException {
        JSONObject user = server.find("users", "uniqueId", req.decoded("uniqueId"));
        JSONObject company = user == null ? null : server.find("companies", "companyMasterId", user.getString("companyMasterId"));
        if (company == null || !"1".equals(user.optString("userMasterStatus", "1"))) {
            return ErpServer.fail("Invalid unique id");
        }
        JSONObject userMaster = publicUser(user);
        JSONObject tokens = server.startSession(user, "", "");
        userMaster.put("AT", tokens.getString("AT")).put("RT", tokens.getString("RT"));
        return ErpServer.ok("", new JSONObject().put("companyMaster", pick(company, "companyMasterId", "companyMasterKey",
                "companyMasterName", "statusAndroid").put("userMaster", userMaster)));
    }

    /**
     * The free demo: "checkMobile" accepts a ten-digit mobile no user has yet; the demo itself
     * ("freeDemo") needs a demo licence, which this stand-in never gives.
     */
    private JSONObject freeDemo(ErpServer.Req req) throws JSONException {
        if (!"checkMobile".equals(req.get("actionType"))) {
            return ErpServer.fail("Free demo is not available, please contact us for an inquiry");
        }
        if (!req.get("mobile").matches("[6-9][0-9]{9}")) {
            return ErpServer.fail("Please enter valid mobile number");
        }
        if (server.find("users", "userMasterMobile", req.get("mobile")) != null) {
            return ErpServer.fail("This mobile number is already registered");
        }
        return ErpServer.ok("", new JSONObject());
    }

    /** companyMasterKey, userMasterUsername and userMasterPassword come Base64-encoded. */
    private JSONObject login(ErpServer.Req req) throws JSONException {
        JSONObject company = server.find("companies", "companyMasterKey", req.decoded("companyMasterKey"));
        if (company == null || !"1".equals(company.optString("statusAndroid"))) {
            return ErpServer.fail("Company group not found or disabled");
        }
        JSONObject user = server.find("users", "companyMasterId", company.getString("companyMasterId"),
                "userMasterUsername", req.decoded("userMasterUsername"));
        if (user == null || !req.decoded("userMasterPassword").equals(user.optString("userMasterPassword"))) {
            return ErpServer.fail("Invalid username or password");
        }
        if (!"1".equals(user.optString("userMasterStatus", "1"))) {
            return ErpServer.fail("Your account is inactive, please contact your admin");
        }
        user.put("userMasterDeviceToken", req.get("userMasterDeviceToken"));
        return ErpServer.ok("Login successfully", server.startSession(user, req.get("tokenValidityType"), req.get("tokenValidityValue")));
    }

    /** A new access and refresh token for the refreshToken parameter; that one is used up. */
    private JSONObject refreshToken(ErpServer.Req req) throws JSONException {
        JSONObject session = server.endSession("", req.get("refreshToken"));
        JSONObject user = session == null ? null : server.find("users", "userMasterId", session.getString("userMasterId"));
        if (user == null) {
            return ErpServer.signedOut();
        }
        return ErpServer.ok("", server.startSession(user, session.getString("periodType"), session.getString("periodValue")));
    }

    private JSONObject logout(ErpServer.Req req) throws JSONException {
        server.endSession(req.get("accessToken"), "");
        return ErpServer.ok("Logout successfully", new JSONObject());
    }

    /** Sends an OTP to the user whose e-mail or mobile is userMasterEmailMobile; the reply carries it too. */
    private JSONObject forgotPassword(ErpServer.Req req) throws JSONException {
        JSONObject user = userByEmailOrMobile(req);
        if (user == null) {
            return ErpServer.fail("No user found with this email or mobile number");
        }
        user.put("resetOtp", otp());
        String type = req.get("userMasterEmailMobile").contains("@") ? "EMAIL" : "PHONE";
        return ErpServer.ok("OTP sent", new JSONObject().put("verification",
                new JSONObject().put("otp", user.getString("resetOtp")).put("forgotType", type)));
    }

    /** Sets userMasterNewPassword (Base64) when otp is the one forgotPassword sent. */
    private JSONObject resetPassword(ErpServer.Req req) throws JSONException {
        JSONObject user = userByEmailOrMobile(req);
        if (user == null || req.get("otp").isEmpty() || !req.get("otp").equals(user.optString("resetOtp"))) {
            return ErpServer.fail("Invalid OTP");
        }
        user.remove("resetOtp");
        user.put("userMasterPassword", req.decoded("userMasterNewPassword"));
        return ErpServer.ok("Password reset successfully", new JSONObject());
    }

    private JSONObject userByEmailOrMobile(ErpServer.Req req) throws JSONException {
        JSONObject company = server.find("companies", "companyMasterKey", req.decoded("companyMasterKey"));
        String emailOrMobile = req.get("userMasterEmailMobile");
        if (company == null || emailOrMobile.isEmpty()) {
            return null;
        }
        String companyId = company.getString("companyMasterId");
        JSONObject user = server.find("users", "companyMasterId", companyId, "userMasterEmail", emailOrMobile);
        return user != null ? user : server.find("users", "companyMasterId", companyId, "userMasterMobile", emailOrMobile);
    }

    /** Sets the profile fields sent; an uploaded file becomes the profile image, removeProfileImage "1" clears it. */
    private JSONObject updateProfile(ErpServer.Req req) throws JSONException {
        for (String field : PROFILE_FIELDS) {
            if (req.params.containsKey(field)) {
                req.user.put(field, req.get(field));
            }
        }
        if ("1".equals(req.get("removeProfileImage"))) {
            req.user.put("userMasterProfileImageUrl", "");
        }
        if (!req.files.isEmpty()) {
            req.user.put("userMasterProfileImageUrl", req.files.get(0).getString("url"));
        }
        return ErpServer.ok("Profile updated successfully", new JSONObject().put("userMaster", publicUser(req.user)));
    }

    /** A new e-mail or mobile (otpType "email" or "mobile") must not be another user's of the company. */
    private JSONObject checkUserContact(ErpServer.Req req) throws JSONException {
        String field = "email".equals(req.get("otpType")) ? "userMasterEmail" : "userMasterMobile";
        JSONObject other = server.find("users", "companyMasterId", req.user.getString("companyMasterId"), field, req.get(field));
        if (other != null && other != req.user) {
            return ErpServer.fail("email".equals(req.get("otpType")) ? "This e-mail is already used by another user"
                    : "This mobile number is already used by another user");
        }
        return ErpServer.ok("", new JSONObject());
    }

    /** userMasterCurrentPassword and userMasterNewPassword come Base64-encoded. */
    private JSONObject changePassword(ErpServer.Req req) throws JSONException {
        if (!req.decoded("userMasterCurrentPassword").equals(req.user.optString("userMasterPassword"))) {
            return ErpServer.fail("Current password is wrong");
        }
        req.user.put("userMasterPassword", req.decoded("userMasterNewPassword"));
        return ErpServer.ok("Password changed successfully", new JSONObject());
    }

    /** The user's rights lists from the data file, an empty list for each one it lacks. */
    private JSONObject rights(ErpServer.Req req) throws JSONException {
        JSONObject rights = req.user.optJSONObject("rights") != null ? req.user.getJSONObject("rights") : new JSONObject();
        JSONObject result = new JSONObject();
        for (String list : RIGHTS) {
            result.put(list, rights.optJSONArray(list) != null ? rights.getJSONArray(list) : new JSONArray());
        }
        return ErpServer.ok("", result);
    }

    private JSONObject settings(ErpServer.Req req) throws JSONException {
        JSONObject settings = req.company.optJSONObject("generalSettings");
        if (settings == null) {
            return ErpServer.fail("Company settings not found");
        }
        return ErpServer.ok("", new JSONObject().put("companyGeneralSettings", settings));
    }

    /** The dashboard's badge: the caller's newsNotifications records whose isSeen is not "1". */
    private JSONObject newsCount(ErpServer.Req req) throws JSONException {
        int unseen = 0;
        for (JSONObject notification : server.list("newsNotifications", "userMasterId", req.user.getString("userMasterId"))) {
            unseen += "1".equals(notification.optString("isSeen")) ? 0 : 1;
        }
        return ErpServer.ok("", new JSONObject().put("news", new JSONObject().put("unSeenCount", String.valueOf(unseen))));
    }

    /** The caller's dailyReports records counted per day, from the first of this month to today. */
    private JSONObject dailyReportGraph(ErpServer.Req req) throws JSONException {
        JSONArray days = new JSONArray();
        LocalDate today = LocalDate.now();
        for (LocalDate day = today.withDayOfMonth(1); !day.isAfter(today); day = day.plusDays(1)) {
            int count = server.list("dailyReports", "userId", req.user.getString("userMasterId"), "dailyReportDate", day.toString()).size();
            days.put(new JSONObject().put("dailyReportDate", day.toString())
                    .put("dailyReportDisplayDate", String.format(Locale.ROOT, "%02d", day.getDayOfMonth()))
                    .put("dailyReportCount", String.valueOf(count)));
        }
        return ErpServer.ok("", new JSONObject().put("dailyReportGraph", days));
    }

    private static JSONObject publicUser(JSONObject user) throws JSONException {
        return pick(user, USER_FIELDS).put("is2FA", user.optString("is2FA", "false"));
    }

    private static JSONObject pick(JSONObject from, String... fields) throws JSONException {
        JSONObject picked = new JSONObject();
        for (String field : fields) {
            picked.put(field, from.optString(field));
        }
        return picked;
    }

    private static JSONObject pick(ErpServer.Req from, String... fields) throws JSONException {
        JSONObject picked = new JSONObject();
        for (String field : fields) {
            picked.put(field, from.get(field));
        }
        return picked;
    }

    private String otp() {
        return String.valueOf(100000 + random.nextInt(900000));
    }
}
