/*
 * Stand-in for the app's backend (part of stubs.backend): the store behind the replacement server.
 * One H2 in-memory database holds every resource as a row of a single table: a kind (user, token,
 * pet, feed, comment, ...), an owner user id, two lookup keys and the JSON body the calls wrote.
 * All SQL takes its values as parameters.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class Store {

    /** One stored row; {@code body} is the live JSON object, written back with {@link #save}. */
    static final class Doc {
        final long id;
        final String kind;
        String owner;
        String k1;
        String k2;
        final JsonObject body;
        final long created;

        Doc(long id, String kind, String owner, String k1, String k2, JsonObject body, long created) {
            this.id = id;
            this.kind = kind;
            this.owner = owner;
            this.k1 = k1;
            this.k2 = k2;
            this.body = body;
            this.created = created;
        }

        String sid() {
            return String.valueOf(id);
        }

        String s(String field) {
            return Json.str(body, field);
        }
    }

    private final Connection conn;

    Store() {
        try {
            // H2's driver is asked directly: under Robolectric, DriverManager hides a driver that another class loader registered
            conn = new org.h2.Driver().connect("jdbc:h2:mem:backend-" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1", new java.util.Properties());
            try (Statement st = conn.createStatement()) {
                st.execute("CREATE TABLE doc(id BIGINT AUTO_INCREMENT PRIMARY KEY, kind VARCHAR(40) NOT NULL,"
                        + " owner VARCHAR(64), k1 VARCHAR(512), k2 VARCHAR(512), body CLOB NOT NULL, created BIGINT NOT NULL)");
                st.execute("CREATE INDEX doc_kind ON doc(kind, owner, k1, k2)");
                st.execute("ALTER TABLE doc ALTER COLUMN id RESTART WITH 10001");
            }
        } catch (SQLException e) {
            throw new IllegalStateException("H2 start failed", e);
        }
    }

    /** Drops the in-memory database. */
    synchronized void close() {
        try (Statement st = conn.createStatement()) {
            st.execute("SHUTDOWN");
        } catch (SQLException e) {
            // already closed
        }
    }

    synchronized Doc insert(String kind, String owner, String k1, String k2, JsonObject body) {
        long now = System.currentTimeMillis();
        try (PreparedStatement ps = conn.prepareStatement(
                "INSERT INTO doc(kind, owner, k1, k2, body, created) VALUES (?, ?, ?, ?, ?, ?)",
                Statement.RETURN_GENERATED_KEYS)) {
            ps.setString(1, kind);
            ps.setString(2, owner);
            ps.setString(3, k1);
            ps.setString(4, k2);
            ps.setString(5, body.toString());
            ps.setLong(6, now);
            ps.executeUpdate();
            try (ResultSet rs = ps.getGeneratedKeys()) {
                rs.next();
                return new Doc(rs.getLong(1), kind, owner, k1, k2, body, now);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized void save(Doc d) {
        exec("UPDATE doc SET owner = ?, k1 = ?, k2 = ?, body = ? WHERE id = ?", d.owner, d.k1, d.k2, d.body.toString(), d.id);
    }

    synchronized void delete(Doc d) {
        if (d != null) {
            exec("DELETE FROM doc WHERE id = ?", d.id);
        }
    }

    /** Deletes the rows of a kind that match every non-null key. */
    synchronized int deleteWhere(String kind, String owner, String k1, String k2) {
        Object[] w = where(kind, owner, k1, k2);
        return exec("DELETE FROM doc" + w[0], (Object[]) w[1]);
    }

    synchronized Doc get(String kind, String id) {
        long n;
        try {
            n = Long.parseLong(id == null ? "" : id.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        List<Doc> l = query("SELECT * FROM doc WHERE kind = ? AND id = ?", kind, n);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Rows of a kind matching every non-null key, newest first. */
    synchronized List<Doc> find(String kind, String owner, String k1, String k2) {
        Object[] w = where(kind, owner, k1, k2);
        return query("SELECT * FROM doc" + w[0] + " ORDER BY id DESC", (Object[]) w[1]);
    }

    Doc first(String kind, String owner, String k1, String k2) {
        List<Doc> l = find(kind, owner, k1, k2);
        return l.isEmpty() ? null : l.get(0);
    }

    int count(String kind, String owner, String k1, String k2) {
        return find(kind, owner, k1, k2).size();
    }

    private static Object[] where(String kind, String owner, String k1, String k2) {
        StringBuilder sb = new StringBuilder(" WHERE kind = ?");
        List<Object> args = new ArrayList<>();
        args.add(kind);
        String[] cols = {"owner", "k1", "k2"};
        String[] vals = {owner, k1, k2};
        for (int i = 0; i < 3; i++) {
            if (vals[i] != null) {
                sb.append(" AND ").append(cols[i]).append(" = ?");
                args.add(vals[i]);
            }
        }
        return new Object[] {sb.toString(), args.toArray()};
    }

    private int exec(String sql, Object... args) {
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            bind(ps, args);
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Doc> query(String sql, Object... args) {
        List<Doc> out = new ArrayList<>();
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            bind(ps, args);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    out.add(new Doc(rs.getLong("id"), rs.getString("kind"), rs.getString("owner"), rs.getString("k1"),
                            rs.getString("k2"), JsonParser.parseString(rs.getString("body")).getAsJsonObject(),
                            rs.getLong("created")));
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static void bind(PreparedStatement ps, Object[] args) throws SQLException {
        for (int i = 0; i < args.length; i++) {
            ps.setObject(i + 1, args[i]);
        }
    }
}
