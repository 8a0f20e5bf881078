package io.github.caltatro.cursorrecycleradapter;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Cursor cursor;

    private boolean dataValid;
    private int rowIdColumn;

    public CursorRecyclerAdapter(Cursor cursor) {
        this.cursor = cursor;
        dataValid = cursor != null;
        rowIdColumn = dataValid ? this.cursor.getColumnIndexOrThrow("_id") : -1;

        setHasStableIds(true);
    }

    /**
     * Called when the ViewHolder should display the data at the specified position. Similar to
     * {@link #onBindViewHolder(RecyclerView.ViewHolder, int)}
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     *               item at the given position in the data set
     * @param cursor The cursor being used for binding. This is already moved to correct position.
     */
    public abstract void onBindViewHolder(VH holder, Cursor cursor);

    public void changeCursor(Cursor newCursor) {
        Cursor oldCursor = null;
        if (newCursor == cursor) {
            return;
        } else {
            oldCursor = cursor;
            cursor = newCursor;
            dataValid = cursor != null;
            rowIdColumn = dataValid ? cursor.getColumnIndexOrThrow("_id") : -1;

            notifyDataSetChanged();
        }

        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    @Override
    public int getItemCount() {
        return dataValid && cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public long getItemId(int pos) {
        if (dataValid && cursor != null && cursor.moveToPosition(pos)) {
            return cursor.getLong(rowIdColumn);
        }
        // Null condition
        return RecyclerView.NO_ID;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (!dataValid) {
            throw new IllegalStateException("This should only be called when the cursor is valid");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("Couldn't move cursor to position " + position);
        }

        onBindViewHolder(holder, cursor);
    }

}
