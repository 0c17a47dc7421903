/*
 * Maps service interface names to provider routes, for lookups by interface class rather than by
 * path. Every entry repeats the path, group and class of a PROVIDER route, so the group tables and
 * this map must change together when a provider moves or is renamed. The keys are full interface
 * names held as plain strings, so renaming or moving an interface leaves its entry unmatched and
 * the compiler does not catch it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * The app's services, by the name of the interface that navigation(Class) looks up. Of the two
 * players, the Ali player is the interface's service; the media player is reached by its path.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // The address service points into the address group, which the root table lists under the
        // key address.
        providers.put("com.cymerio.component.address.IAddressService", RouteMeta.build(RouteType.PROVIDER, com.cymerio.address.service.AddressServiceImpl.class, "/address/service", "address", null, -1, -2147483648));
        providers.put("com.cymerio.component.report.IShareReportService", RouteMeta.build(RouteType.PROVIDER, com.cymerio.howugo.report.ShareReportServiceImpl.class, "/app/shareReport", "app", null, -1, -2147483648));
        providers.put("com.cymerio.component.auth.ILoginService", RouteMeta.build(RouteType.PROVIDER, com.cymerio.auth.service.LoginServiceImpl.class, "/auth/login", "auth", null, -1, -2147483648));
        providers.put("com.cymerio.component.log.ILogService", RouteMeta.build(RouteType.PROVIDER, com.cymerio.log.LogServiceImpl.class, "/log/service", "log", null, -1, -2147483648));
        // The coupon interface is served by the provider registered in the newcomer group, so its
        // group here is newcomer, matching /newcomer/coupon.
        providers.put("com.cymerio.component.coupon.ICouponService", RouteMeta.build(RouteType.PROVIDER, com.cymerio.coupon.service.NewcomerServiceImpl.class, "/newcomer/coupon", "newcomer", null, -1, -2147483648));
        providers.put("com.cymerio.player.IPlayerService", RouteMeta.build(RouteType.PROVIDER, com.cymerio.player.AliPlayerService.class, "/player/aliplayer", "player", null, -1, -2147483648));
        providers.put("com.cymerio.component.seeding.ISeedingService", RouteMeta.build(RouteType.PROVIDER, com.cymerio.seeding.ui.service.SeedingServiceImpl.class, "/seeding/service", "seeding", null, -1, -2147483648));
        // The data reporter and share report services share a package, yet they sit in different
        // groups, each chosen by its path's first segment.
        providers.put("com.cymerio.component.report.IDataReporterService", RouteMeta.build(RouteType.PROVIDER, com.cymerio.howugo.report.DataReporterServiceImpl.class, "/umeng/reporter", "umeng", null, -1, -2147483648));
        providers.put("com.cymerio.component.upgrade.IUpgradeService", RouteMeta.build(RouteType.PROVIDER, com.cymerio.upgrade.BuglyUpgradeServiceImpl.class, "/upgrade/upgrade", "upgrade", null, -1, -2147483648));
        providers.put("com.cymerio.component.user.IUserService", RouteMeta.build(RouteType.PROVIDER, com.cymerio.howugo.ui.account.UserServiceImpl.class, "/user/account", "user", null, -1, -2147483648));
    }
}
