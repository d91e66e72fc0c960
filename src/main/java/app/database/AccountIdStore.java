/*
 * Stores identifier strings as user data on an Android account through AccountManager, and keeps
 * them in pendingData while no account is set. getValue and putValue both branch on whether
 * account is null: with an account they go straight to AccountManager, and without one they use
 * the map. clearId removes the "device_id" entry from both places and then asks the parent store
 * to do the same. DispatchTask kind 0 writes the buffered map into an account and clears it.
 */
package app.database;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ConcurrentHashMap;

import app.callback.ServiceCallback;

public final class AccountIdStore extends IdStoreBase {
    public Account account;
    /**
     * Raw map from key to value that holds writes made before account is assigned. getValue reads
     * it back in that state, so buffered values stay visible.
     */
    public final ConcurrentHashMap pendingData = new ConcurrentHashMap<>();
    public final AccountManager accountManager;

    public AccountIdStore(Application application) {
        accountManager = AccountManager.get(application);
    }

    @Override
    public final void clearId(String key) {
        ConcurrentHashMap pendingData = this.pendingData;
        if (pendingData != null && pendingData.containsKey("device_id")) {
            pendingData.remove("device_id");
        }

        // Failures from AccountManager are swallowed, so the parent below is still cleared.
        try {
            Account account = this.account;
            if (account != null) {
                AccountManager accountManager = this.accountManager;
                if (accountManager != null) {
                    accountManager.setUserData(account, "device_id", null);
                }
            }
        } catch (Exception e) {
        }

        // parent is declared as Object in IdStoreBase, hence the cast.
        IdStoreBase parent = (IdStoreBase) this.parent;
        if (parent != null) {
            parent.clearId("device_id");
        }
    }

    @Override
    public final String getValue(String key) {
        Account account = this.account;
        if (account == null) {
            return (String) this.pendingData.get(key);
        }

        try {
            // Any Throwable from AccountManager is printed and turned into null, so callers see a
            // failure as a missing value.
            return accountManager.getUserData(account, key);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void putValue(String key, String value) {
        Account account = this.account;
        if (account == null) {
            this.pendingData.put(key, value);
            return;
        }

        // Once an account is set, null values are dropped rather than written, so putValue cannot
        // erase a stored entry; clearId is the path that removes "device_id".
        if (value == null) {
            return;
        }

        try {
            accountManager.setUserData(account, key, value);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Not supported by this store.
    @Override
    public ServiceCallback getServiceCallback() {
        throw new AbstractMethodError();
    }

    // Not supported by this store.
    @Override
    public Intent buildIntent(Context context) {
        throw new AbstractMethodError();
    }
}
