/*
 * Builds the debug configuration screen: four plain rows, a feedback row and three group rows,
 * handed to MultiTypeAdapter in mode 1 on fragment_base's list. Row values come from three places:
 * the map returned by ConfigMapLoader, checks made while the view is created
 * (FeedbackManager.initialized, package-manager grants, a scan of the app's own manifest), and a
 * default "0" where a top-row or live key is absent. Items taken from the map are the map's own
 * objects, and their title and other fields are overwritten in place before they are added. Group
 * rows have viewType 1 and hold their rows in children, and the order of adds is the order on
 * screen.
 */
package com.bytedance.tools.ui.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bytedance.tools.R;
import com.bytedance.tools.ui.adapter.MultiTypeAdapter;
import com.bytedance.tools.feedback.FeedbackManager;
import com.bytedance.tools.util.ConfigMapLoader;
import live.LiveUtils;
import model.ConfigItem;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * listView and rootView are public and are replaced on every onCreateView call.
 */
public class DebugConfigFragment extends Fragment
{
	public ListView listView;

	public View rootView;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The layout is inflated with attachToRoot false, because the fragment manager attaches
		// the returned view itself.
		rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_base, container, false);
		listView = (ListView) rootView.findViewById(R.id.base_list);
		listView.setDivider(null);

		ArrayList<ConfigItem> items = new ArrayList<>();
		Context context = getContext();
		// The map loader, package manager and manifest scan below all need a context, so without
		// one the screen shows an empty list in the same adapter mode.
		if (context == null || context.getApplicationContext() == null)
		{
			MultiTypeAdapter adapter = new MultiTypeAdapter(getContext(), items, 1);
			listView.setAdapter(adapter);
			return rootView;
		}

		// Each block below looks up one fixed integer key and either reuses the stored item or
		// builds a placeholder with value "0", so rows for keys 1, 2, 3 and 14 are added in that
		// order whether or not the keys exist.
		Map<Integer, ConfigItem> configMap = ConfigMapLoader.loadConfigMap(context);
		ConfigItem item;
		{
			if (configMap.containsKey(1))
			{
				// The title set here replaces whatever title the loader stored on this shared map
				// object.
				item = configMap.get(1);
				item.title = "SDK初始化";
				items.add(item);

			}
			else
			{
				item = new ConfigItem();
				item.title = "SDK初始化";
				item.value = "0";
				items.add(item);
			}
		}

		{
			if (configMap.containsKey(2))
			{
				item = configMap.get(2);
				item.title = "代码混淆";
				items.add(item);
			}
			else
			{
				item = new ConfigItem();
				item.title = "代码混淆";
				item.value = "0";
				items.add(item);
			}
		}
		{
			if (configMap.containsKey(3))
			{
				item = configMap.get(3);
				item.title = "provider";
				items.add(item);
			}
			else
			{
				item = new ConfigItem();
				item.title = "provider";
				item.value = "0";
				items.add(item);
			}
		}
		{
			if (configMap.containsKey(14))
			{
				item = configMap.get(14);
				item.title = "UseTextureView";
				items.add(item);
			}
			else
			{
				item = new ConfigItem();
				item.title = "UseTextureView";
				item.value = "0";
				items.add(item);
			}
		}
		{
			// This row comes from the FeedbackManager flag, not from the config map.
			item = new ConfigItem();
			item.title = "反馈功能初始化";
			item.value = (FeedbackManager.initialized) ? "1" : "0";
			items.add(item);
		}
		{
			// A group row has viewType 1 and carries its entries in children.
			ConfigItem liveGroup = new ConfigItem();
			// The live group always gets two rows, key 21 first and then key 20, each falling back
			// to "0" like the top rows.
			liveGroup.title = "直播配置";
			List<ConfigItem> liveItems = new ArrayList<>();

			if (configMap.containsKey(21))
			{
				item = configMap.get(21);
				// The title ends with the plugin version in parentheses, so a reported version v
				// gives the label followed by "(v)"; the row's value still comes only from key 21
				// or the default.
				item.title = "直播PL安装" + "(" + LiveUtils.getPluginVersion("com.byted.live.lite") + ")";
				liveItems.add(item);
			}
			else
			{
				item = new ConfigItem();
				item.title = "直播PL安装" + "(" + LiveUtils.getPluginVersion("com.byted.live.lite") + ")";
				item.value = "0";
				liveItems.add(item);
			}

			if (configMap.containsKey(20))
			{
				item = configMap.get(20);
				// The same pattern applies here, with the SDK version from LiveUtils in the
				// parentheses.
				item.title = "直播SDK初始化" + "(" + LiveUtils.getLiveSdkVersion() + ")";
				liveItems.add(item);
			}
			else
			{
				item = new ConfigItem();
				item.title = "直播SDK初始化" + "(" + LiveUtils.getLiveSdkVersion() + ")";
				item.value = "0";
				liveItems.add(item);
			}

			liveGroup.children = liveItems;
			liveGroup.viewType = 1;
			items.add(liveGroup);
		}

		{
			// The permission group holds ten rows in a fixed order, each "1" or "0"; nine come
			// from checkPermission and one from the manifest scan below.
			ConfigItem permissionGroup = new ConfigItem();
			permissionGroup.title = "权限配置";
			List<ConfigItem> permissionItems = new ArrayList<>();
			PackageManager packageManager = context.getPackageManager();
			ConfigItem permissionItem;
			{
				permissionItem = new ConfigItem();
				permissionItem.title = "INTERNET";
				// "1" only when the package manager reports PERMISSION_GRANTED for this app's own
				// package name; any other result gives "0".
				permissionItem.value = packageManager.checkPermission(android.Manifest.permission.INTERNET, context.getPackageName()) == PackageManager.PERMISSION_GRANTED? "1" : "0";
				permissionItems.add(permissionItem);
			}

			{
				permissionItem = new ConfigItem();
				permissionItem.title = "READ_PHONE_STATE";
				permissionItem.value = packageManager.checkPermission(android.Manifest.permission.READ_PHONE_STATE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED? "1" : "0";
				permissionItems.add(permissionItem);
			}

			{
				permissionItem = new ConfigItem();
				permissionItem.title = "ACCESS_NETWORK_STATE";
				permissionItem.value = packageManager.checkPermission(android.Manifest.permission.ACCESS_NETWORK_STATE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED? "1" : "0";
				permissionItems.add(permissionItem);
			}
			{
				permissionItem = new ConfigItem();
				permissionItem.title = "WRITE_EXTERNAL_STORAGE";
				permissionItem.value = packageManager.checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED? "1" : "0";
				permissionItems.add(permissionItem);
			}
			{
				permissionItem = new ConfigItem();
				permissionItem.title = "ACCESS_WIFI_STATE";
				permissionItem.value = packageManager.checkPermission(android.Manifest.permission.ACCESS_WIFI_STATE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED? "1" : "0";
				permissionItems.add(permissionItem);
			}
			{
				permissionItem = new ConfigItem();
				permissionItem.title = "ACCESS_COARSE_LOCATION";
				permissionItem.value = packageManager.checkPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION, context.getPackageName()) == PackageManager.PERMISSION_GRANTED? "1" : "0";
				permissionItems.add(permissionItem);
			}
			{
				permissionItem = new ConfigItem();
				permissionItem.title = "REQUEST_INSTALL_PACKAGES";
				// REQUEST_INSTALL_PACKAGES is judged by whether the APK at this path declares it,
				// not by a grant check.
				String resourcePath = context.getApplicationContext().getPackageResourcePath();
				boolean isInclude = false;
				// Read the app's own manifest and look for the permission among its uses-permission entries
				if (!TextUtils.isEmpty(android.Manifest.permission.REQUEST_INSTALL_PACKAGES) && !TextUtils.isEmpty(resourcePath))
				{
					XmlResourceParser xmlParser = null;
					// The asset manager is held as an Object outside the try so that the finally
					// block can still close it when a later step throws.
					Object assetMag = null;
					try
					{
						// A new AssetManager is created by reflection and the APK path is added
						// through its addAssetPath method; the returned cookie then selects that
						// APK when its binary AndroidManifest.xml is opened.
						Class<?> assetManagerCls = Class.forName("android.content.res.AssetManager");
						assetMag = assetManagerCls.newInstance();
						Method assetMag_addAssetPath = assetManagerCls.getMethod("addAssetPath", String.class);
						int cookie = (Integer) assetMag_addAssetPath.invoke(assetMag, resourcePath);
						xmlParser = ((AssetManager)assetMag).openXmlResourceParser(cookie, "AndroidManifest.xml");
						if (xmlParser == null) {
							if (xmlParser != null)
								xmlParser.close();
						}else {
							while (true) {
								// Events are read until the end of the document or the first
								// match, and only the first attribute of each uses-permission tag
								// is compared, so a tag whose permission name is not its first
								// attribute does not count.
								int type = xmlParser.next();
								if (type == 1) {// XmlPullParser.END_DOCUMENT 文档结束事件
									break;
								} else if (type == 2// XmlPullParser.START_TAG 开始标签事件
										&& "uses-permission".equals(xmlParser.getName())
										&& (android.Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(
										xmlParser.getAttributeValue(0)))) {
									isInclude = true;
									break;
								}
							}
						}
					} catch (Exception ignored) {
					}
					finally {
						// The parser and then its asset manager are closed on every path,
						// including after a match or an exception.
						if (xmlParser != null)
							xmlParser.close();
						if (assetMag != null)
							((AssetManager)assetMag).close();
					}
				}
				// isInclude stays false when the path is empty, when any reflective or parsing
				// step throws, or when the scan ends without a match, and each of these shows "0".
				permissionItem.value = isInclude ? "1" : "0";
				permissionItems.add(permissionItem);
			}
			{
				permissionItem = new ConfigItem();
				permissionItem.title = "GET_TASKS";
				permissionItem.value = packageManager.checkPermission(android.Manifest.permission.GET_TASKS, context.getPackageName()) == PackageManager.PERMISSION_GRANTED? "1" : "0";
				permissionItems.add(permissionItem);
			}
			{
				permissionItem = new ConfigItem();
				permissionItem.title = "ACCESS_FINE_LOCATION";
				permissionItem.value = packageManager.checkPermission(android.Manifest.permission.ACCESS_FINE_LOCATION, context.getPackageName()) == PackageManager.PERMISSION_GRANTED? "1" : "0";
				permissionItems.add(permissionItem);
			}

			{
				permissionItem = new ConfigItem();
				permissionItem.title = "WAKE_LOCK";
				permissionItem.value = packageManager.checkPermission(android.Manifest.permission.WAKE_LOCK, context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0";
				permissionItems.add(permissionItem);
			}
			permissionGroup.children = permissionItems;
			permissionGroup.viewType = 1;
			items.add(permissionGroup);
		}

		{
			// The privacy group is built last, and its rows can be switched off together by entry
			// 19.
			ConfigItem privacyGroup = new ConfigItem();
			privacyGroup.title = "隐私配置";

			// When entry 19 is "1", every privacy item is shown disabled
			boolean v = false;
			if (configMap.containsKey(19))
			{
				// A missing key 19 or any value other than exactly "1" leaves v false; disabled is
				// only ever set to true here, so when v is false each item keeps the disabled
				// state it was loaded with.
				v = "1".equals(configMap.get(19).value);
			}
			List<ConfigItem> privacyItems = new ArrayList<>();
			{
				// Unlike the top rows, a privacy row is added only when its key is present, with
				// no "0" placeholder, so this group can end up with no children; each row records
				// its key in configKey.
				if (configMap.containsKey(7))
				{
					item = configMap.get(7);
					if (v)
					{
						item.disabled = true;
					}
					item.title = "IS_CAN_USE_LOCATION";
					item.configKey = 7;
					privacyItems.add(item);
				}
			}

			{
				if (configMap.containsKey(8))
				{
					item = configMap.get(8);
					item.title = "GET_TT_LOCATION";
					if (v)
					{
						item.disabled = true;
					}
					// editType 1 is set only on the four GET_ rows (keys 8, 10, 13 and 18), while
					// the IS_CAN_USE_ rows keep the editType they were loaded with.
					item.editType = 1;
					item.configKey = 8;
					privacyItems.add(item);
				}
			}

			{
				if (configMap.containsKey(9))
				{
					item = configMap.get(9);
					if (v)
					{
						item.disabled = true;
					}
					item.title = "IS_CAN_USE_PHONESTATE";
					item.configKey = 9;
					privacyItems.add(item);
				}
			}
			{
				if (configMap.containsKey(10))
				{
					item = configMap.get(10);
					item.title = "GET_DEV_IMEI";
					if (v)
					{
						item.disabled = true;
					}
					item.editType = 1;
					item.configKey = 10;
					privacyItems.add(item);
				}
			}
			{
				if (configMap.containsKey(11))
				{
					item = configMap.get(11);
					if (v)
					{
						item.disabled = true;
					}
					item.title = "IS_CAN_USE_WIFI_STATE";
					item.configKey = 11;
					privacyItems.add(item);
				}

			}
			{
				if (configMap.containsKey(12))
				{
					item = configMap.get(12);
					if (v)
					{
						item.disabled = true;
					}
					item.title = "IS_CAN_USE_WRITE_EXTERNAL";
					item.configKey = 12;
					privacyItems.add(item);
				}
			}
			{
				if (configMap.containsKey(13))
				{
					item = configMap.get(13);
					item.title = "GET_DEV_OAID";
					if (v)
					{
						item.disabled = true;
					}
					item.editType = 1;
					item.configKey = 13;
					privacyItems.add(item);
				}
			}

			{
				if (configMap.containsKey(17))
				{
					item = configMap.get(17);
					if (v)
					{
						item.disabled = true;
					}
					item.title = "IS_CAN_USE_APP_LIST";
					item.configKey = 17;
					privacyItems.add(item);
				}
			}


			{
				if (configMap.containsKey(22))
				{
					// Key 22 is added before key 18, so the rows run 7, 8, 9, 10, 11, 12, 13, 17,
					// 22, 18 rather than in key order.
					item = configMap.get(22);
					if (v)
					{
						item.disabled = true;
					}
					item.title = "IS_CAN_USE_ANDROID_ID";
					item.configKey = 22;
					privacyItems.add(item);
				}
			}

			{
				if (configMap.containsKey(18))
				{
					item = configMap.get(18);
					item.title = "GET_DEV_MAC";
					if (v)
					{
						item.disabled = true;
					}
					item.editType = 1;
					item.configKey = 18;
					privacyItems.add(item);
				}
			}

			privacyGroup.children = privacyItems;
			privacyGroup.viewType = 1;
			items.add(privacyGroup);
		}

		// Mode 1 is used here, as in the early return above, while BaseListFragment uses mode 0.
		MultiTypeAdapter adapter = new MultiTypeAdapter(getContext(), items, 1);
		listView.setAdapter(adapter);

		return rootView;
	}


}
