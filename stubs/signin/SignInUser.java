// The local users of the sign-in stand-in (com.microsoft.identity.client), each with the token the backend stand-in (stubs.backend) accepts for that user, read from stubs/signin-user.json (or the file named by -Dstubs.signin).
package stubs.signin;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public final class SignInUser {
    /** The part of the e-mail address before '@'; the domain is the one the app's login check asks for. */
    public String user;
    public String accessToken;
    public long expiresInSeconds;

    public static File defaultFile() {
        return new File(System.getProperty("stubs.signin", "stubs/signin-user.json"));
    }

    /** The first user of the file: the ground-staff employee. */
    public static SignInUser load() throws IOException {
        return load(defaultFile());
    }

    public static SignInUser load(final File file) throws IOException {
        return loadAll(file).get(0);
    }

    public static List<SignInUser> loadAll() throws IOException {
        return loadAll(defaultFile());
    }

    public static List<SignInUser> loadAll(final File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Users users = new Gson().fromJson(reader, Users.class);
            if (users == null || users.users == null || users.users.isEmpty()) {
                throw new IOException(file + " names no user");
            }
            for (SignInUser signInUser : users.users) {
                if (signInUser.user == null || signInUser.user.isEmpty()
                        || signInUser.accessToken == null || signInUser.accessToken.isEmpty()) {
                    throw new IOException(file + " names a user without a name or an access token");
                }
            }
            return users.users;
        }
    }

    /** The user whose address this is, or null. */
    public static SignInUser ofAddress(final List<SignInUser> users, final String address) {
        for (SignInUser signInUser : users) {
            if (signInUser.isAddressOf(address)) {
                return signInUser;
            }
        }
        return null;
    }

    private static final class Users {
        List<SignInUser> users;
    }

    /** True when the address's part before '@' is this user (letter case ignored, as in e-mail addresses). */
    public boolean isAddressOf(final String address) {
        if (address == null) {
            return false;
        }
        int at = address.indexOf('@');
        String localPart = at < 0 ? address : address.substring(0, at);
        return localPart.equalsIgnoreCase(user);
    }
}
