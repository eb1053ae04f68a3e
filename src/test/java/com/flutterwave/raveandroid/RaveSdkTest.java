/*
 * Robolectric tests for the payment SDK's dependency wiring and its encryption. The first builds
 * the Dagger app component with the application context and attaches one subcomponent per payment
 * screen, each with a stub view. It injects a fresh fragment and uses reflection to check that the
 * fragment's presenter got that view, the app context, the one shared network request and
 * validators of its own. The second checks that both encryptors produce text this test can decrypt
 * back with the same password, that changing the key changes the output, and that a null key or
 * null data gives an empty string.
 */
package com.flutterwave.raveandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.flutterwave.raveandroid.account.AccountContract;
import com.flutterwave.raveandroid.account.AccountFragment;
import com.flutterwave.raveandroid.ach.AchContract;
import com.flutterwave.raveandroid.ach.AchFragment;
import com.flutterwave.raveandroid.banktransfer.BankTransferContract;
import com.flutterwave.raveandroid.banktransfer.BankTransferFragment;
import com.flutterwave.raveandroid.card.CardContract;
import com.flutterwave.raveandroid.card.CardFragment;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.di.components.AppComponent;
import com.flutterwave.raveandroid.di.components.DaggerAppComponent;
import com.flutterwave.raveandroid.di.modules.AccountModule;
import com.flutterwave.raveandroid.di.modules.AchModule;
import com.flutterwave.raveandroid.di.modules.AndroidModule;
import com.flutterwave.raveandroid.di.modules.BankTransferModule;
import com.flutterwave.raveandroid.di.modules.CardModule;
import com.flutterwave.raveandroid.di.modules.GhanaModule;
import com.flutterwave.raveandroid.di.modules.MpesaModule;
import com.flutterwave.raveandroid.di.modules.RwandaModule;
import com.flutterwave.raveandroid.di.modules.UgandaModule;
import com.flutterwave.raveandroid.di.modules.UkModule;
import com.flutterwave.raveandroid.di.modules.ZambiaModule;
import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyContract;
import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyFragment;
import com.flutterwave.raveandroid.mpesa.MpesaContract;
import com.flutterwave.raveandroid.mpesa.MpesaFragment;
import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyContract;
import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyFragment;
import com.flutterwave.raveandroid.ugmobilemoney.UgMobileMoneyContract;
import com.flutterwave.raveandroid.ugmobilemoney.UgMobileMoneyFragment;
import com.flutterwave.raveandroid.uk.UkContract;
import com.flutterwave.raveandroid.uk.UkFragment;
import com.flutterwave.raveandroid.zmmobilemoney.ZmMobileMoneyContract;
import com.flutterwave.raveandroid.zmmobilemoney.ZmMobileMoneyFragment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RaveSdkTest {
    /**
     * The application Robolectric creates; every presenter must hold this exact object.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Compares by identity, so two distinct validators that are equal still count separately.
     * JUnit makes a new test instance per method, so the set starts empty in each test.
     */
    private final Set<Object> validators = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Set by the first test before any check call, and each presenter's network request is
     * compared with it.
     */
    private NetworkRequestImpl network;

    @Test
    public void componentInjectsEachPaymentScreen() throws Exception {
        // Dagger's build() throws IllegalStateException when a module it cannot create itself,
        // here AndroidModule, was not supplied.
        assertThrows(IllegalStateException.class, () -> DaggerAppComponent.builder().build());
        AppComponent component =
                DaggerAppComponent.builder().androidModule(new AndroidModule(app)).build();
        network = component.networkImpl();
        // Two calls return the same object, so the network request is scoped to the component.
        assertSame(network, component.networkImpl());

        MpesaContract.View mpesa = new MpesaContract.View() {};
        MpesaFragment mpesaFragment = new MpesaFragment();
        // plus takes a module holding the stub view and returns a subcomponent; inject then fills
        // the fragment's presenter.
        component.plus(new MpesaModule(mpesa)).inject(mpesaFragment);
        check(mpesaFragment, mpesa, "amountValidator", "phoneValidator");

        UgMobileMoneyContract.View uganda = new UgMobileMoneyContract.View() {};
        UgMobileMoneyFragment ugandaFragment = new UgMobileMoneyFragment();
        component.plus(new UgandaModule(uganda)).inject(ugandaFragment);
        check(ugandaFragment, uganda, "amountValidator", "phoneValidator");

        RwfMobileMoneyContract.View rwanda = new RwfMobileMoneyContract.View() {};
        RwfMobileMoneyFragment rwandaFragment = new RwfMobileMoneyFragment();
        component.plus(new RwandaModule(rwanda)).inject(rwandaFragment);
        check(rwandaFragment, rwanda, "amountValidator", "phoneValidator");

        GhMobileMoneyContract.View ghana = new GhMobileMoneyContract.View() {};
        GhMobileMoneyFragment ghanaFragment = new GhMobileMoneyFragment();
        component.plus(new GhanaModule(ghana)).inject(ghanaFragment);
        // The Ghana and Zambia presenters also carry a network validator.
        check(ghanaFragment, ghana, "amountValidator", "phoneValidator", "networkValidator");

        ZmMobileMoneyContract.View zambia = new ZmMobileMoneyContract.View() {};
        ZmMobileMoneyFragment zambiaFragment = new ZmMobileMoneyFragment();
        component.plus(new ZambiaModule(zambia)).inject(zambiaFragment);
        check(zambiaFragment, zambia, "amountValidator", "phoneValidator", "networkValidator");

        CardContract.View card = new CardContract.View() {};
        CardFragment cardFragment = new CardFragment();
        component.plus(new CardModule(card)).inject(cardFragment);
        check(cardFragment, card, "amountValidator", "cvvValidator", "emailValidator",
                "cardExpiryValidator", "cardNoValidator");

        BankTransferContract.View transfer = new BankTransferContract.View() {};
        BankTransferFragment transferFragment = new BankTransferFragment();
        component.plus(new BankTransferModule(transfer)).inject(transferFragment);
        check(transferFragment, transfer, "amountValidator");

        AccountContract.View account = new AccountContract.View() {};
        AccountFragment accountFragment = new AccountFragment();
        component.plus(new AccountModule(account)).inject(accountFragment);
        // Every name listed must be a field declared on the presenter's own class.
        check(accountFragment, account, "emailValidator", "amountValidator", "phoneValidator",
                "dateOfBirthValidator", "bvnValidator", "accountNoValidator", "bankCodeValidator",
                "urlValidator", "minimum100AccountPaymentValidator");

        AchContract.View ach = new AchContract.View() {};
        AchFragment achFragment = new AchFragment();
        component.plus(new AchModule(ach)).inject(achFragment);
        check(achFragment, ach, "amountValidator");

        UkContract.View uk = new UkContract.View() {};
        UkFragment ukFragment = new UkFragment();
        component.plus(new UkModule(uk)).inject(ukFragment);
        check(ukFragment, uk, "amountValidator");
    }

    @Test
    public void encryptorsGiveTextThatDecryptsWithTheSameKey() throws Exception {
        String data = "{\"amount\":\"150.00\",\"email\":\"a@b.co\"}";
        for (String text : new String[] {
                new GetEncryptedData().getEncryptedData("key-one", data),
                new PayloadEncryptor().getEncryptedData("key-one", data)}) {
            // Passes only if each encryptor uses the same key derivation, cipher mode, padding, IV
            // and Base64 form as decrypt below.
            assertEquals(data, decrypt("key-one", text));
        }
        // Different passwords must give different ciphertext for the same data.
        assertNotEquals(new GetEncryptedData().getEncryptedData("key-one", data),
                new GetEncryptedData().getEncryptedData("key-two", data));
        assertNotEquals(new PayloadEncryptor().getEncryptedData("key-one", data),
                new PayloadEncryptor().getEncryptedData("key-two", data));
        // Null inputs yield "" instead of throwing.
        assertEquals("", new GetEncryptedData().getEncryptedData(null, data));
        assertEquals("", new GetEncryptedData().getEncryptedData("key-one", null));
        assertEquals("", new PayloadEncryptor().getEncryptedData(null, data));
        assertEquals("", new PayloadEncryptor().getEncryptedData("key-one", null));
    }

    /** The fragment's presenter was made for this view and the app context, with the shared
     * network request and validators no other presenter holds. */
    private void check(Object fragment, Object view, String... validatorFields) throws Exception {
        // The presenter is read from the fragment's private field.
        Object presenter = field(fragment, "presenter");
        assertSame(view, field(presenter, "mView"));
        assertSame(app, field(presenter, "context"));
        assertSame(network, field(presenter, "networkRequest"));
        for (String name : validatorFields) {
            // add returns false when the same validator object was already seen in this or any
            // earlier presenter in this test, and the failure message names the field.
            assertTrue(name, validators.add(field(presenter, name)));
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class, so a field inherited from a superclass
        // throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        // The fields are private, so access checks are lifted before reading.
        field.setAccessible(true);
        return field.get(owner);
    }

    private static String decrypt(String password, String text) throws Exception {
        // SHA-256 of the password's UTF-8 bytes gives a 32-byte key, so AES runs with a 256-bit
        // key.
        byte[] key = MessageDigest.getInstance("SHA-256")
                .digest(password.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                new IvParameterSpec(new byte[16]));
        // The text is standard Base64; the decrypted bytes, with padding removed, are read as
        // UTF-8.
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
