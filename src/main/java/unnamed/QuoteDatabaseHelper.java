/*
 * Creates and reads a local SQLite table of short texts grouped by category. The constructor opens
 * a writable database at once. On first run that triggers onCreate, which builds the dbtable table
 * and seeds it with fixed rows; later constructions reuse the stored file without reseeding.
 * queryByCategory returns a cursor over the texts of one category in insertion order.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class QuoteDatabaseHelper extends SQLiteOpenHelper {

    private static String databaseName = "HindiStatusDB";
    /**
     * Raising this version makes SQLiteOpenHelper call onUpgrade on existing installs instead of
     * onCreate, and onUpgrade is empty, so the table and its rows stay as they were.
     */
    private static int version = 1;

    /**
     * Used by queryByCategory. onCreate works on its own parameter because it runs inside
     * getWritableDatabase, before this field is assigned.
     */
    private SQLiteDatabase db;

    public QuoteDatabaseHelper(Context c) {
        super(c, databaseName, null, version);
        // Opening here means the first construction creates the file and seeds it;
        // getWritableDatabase throws SQLiteException if the database cannot be opened.
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //SQL statement to create quote table
        String newTableQueryString = "create table"
                + " dbtable"
                + " ("
                + " _id integer primary key autoincrement ,"
                + " category text ,"
                + " quote text) ";

        // _id autoincrement numbers rows in insertion order, which queryByCategory uses for
        // sorting.
        db.execSQL(newTableQueryString);
        // Each statement is plain concatenation, and trim only strips spaces from the fixed
        // fragments, not from the quote text. The text sits inside single quotes, so it must not
        // contain an ASCII apostrophe or the statement fails. The seed texts write words like cant
        // without one and use a typographic apostrophe where one is needed.
        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "Because of you I can feel myself slowly but surely becoming the me I have always dreamed of being." + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "The best thing to hold onto in life is each other." + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "In the arithmetic of love, one plus one equals everything, and two minus one equals nothing." + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "Being someones first love may be great, but to be their last is beyond perfect" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "Being deeply loved by someone gives you strength, while loving someone deeply gives you courage." + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "Grow old along with me; the best is yet to be." + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "Love never gives up, never loses faith, is always hopeful and endures through every circumstance." + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "Love is life. And if you miss love, you miss life." + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "To get the full value of joy you must have someone to divide it with." + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "Love one another and you will be happy. It\u2019s as simple and as difficult as that." + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "My heart to you is given Oh do give yours to me We ll lock them up together." + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "You can give without loving, but you can never love without giving" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "You know you are in love when you cant fall asleep because reality is finally better than your dreams." + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "Only once in your life I truly believe you find someone who can completely turn your world around" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "Love grows by giving. The love we give away is the only love we keep. The only way to retain love is to give it away." + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "Congratulations! God bless you today and for the rest of your married lives" + "') ".trim());

        // This text is inserted twice, and nothing makes quote unique, so both rows exist and a
        // Funny query returns it twice.
        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "A happy man marries the girl he loves. A happier man loves the girl he marries" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "A happy man marries the girl he loves. A happier man loves the girl he marries" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Funny','" + "I was incomplete without you. I thank God that we met and we are together now." + "') ".trim());

        // Placeholder categories follow the 19 Funny rows, with five rows each for Attitude, Dard,
        // Friendship and Love, 39 rows in all; the trailing space in this first value is stored as
        // is.
        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Attitude','" + "attitude 1 " + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Attitude','" + "att 2" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Attitude','" + "att 3" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Attitude','" + "att 4" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Attitude','" + "att 5" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Dard','" + "dard 1" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Dard','" + "dard 2" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Dard','" + "dard 3" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Dard','" + "dard 4" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Dard','" + "dard 5" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Friendship','" + "frnd 1" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Friendship','" + "frnd 2" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Friendship','" + "frnd 3" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Friendship','" + "frnd 4" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Friendship','" + "frnd 5" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Love','" + "love 1" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Love','" + "love 2" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Love','" + "love 3" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Love','" + "love 4" + "') ".trim());

        db.execSQL("insert into dbtable ( category,quote ) ".trim()+
                " values ( 'Love','" + "love 5" + "') ".trim());

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    /**
     * Returns only the quote column for rows whose category matches exactly, with case counting
     * under SQLite's default comparison, oldest first. String.valueOf turns a null category into
     * the text null, which matches no seeded row, so the cursor is empty. The caller owns the
     * cursor and must close it.
     */
    public Cursor queryByCategory(String category) {
        // category is bound as an argument instead of being spliced into the SQL
        Cursor cursor = db.query("dbtable", new String[]{"quote"},
                "category = ?", new String[]{String.valueOf(category)}, null, null,
                "_id asc ");
        return cursor;
    }

}
