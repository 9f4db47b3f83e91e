/*
 * Four public provider fields that callers assign and read directly; each stays null until
 * assigned.
 */
package unnamed;

public class FeatureComponent {
    public InstanceProvider<AdvertisingId> advertisingIdProvider;
    public InstanceProvider<PushTokenStore> pushTokenStoreProvider;
    public InstanceProvider<PushService> pushServiceProvider;
    public InstanceProvider<NetworkConfig> networkConfigProvider;
}
