/*
 * Shows a searchable list of six math subjects, each with a title and description read from string
 * resources, and opens a dedicated screen when a subject's description is tapped. onCreate fills
 * the activity's list and hands that same list object to the inner adapter, which also keeps its
 * own full copy. Typing in the action-bar search view calls the adapter's filter, which rebuilds
 * the shared list in place from that copy and refreshes the ListView.
 */
package pythagoras.pythagoras17

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.MenuItemCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.SearchView
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView

import java.util.Locale

class MenuActivity : AppCompatActivity() {
    /**
     * The rows the ListView shows. The adapter holds this same ArrayList object, so after a search
     * this field contains only the matching subjects.
     */
    var listOfSubject = ArrayList<MathSubject>()
    /**
     * Null until onCreate runs. The search listener dereferences it with !!, so it relies on the
     * options menu being created after onCreate.
     */
    var adapter: MathSubjectsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)

        // The order of these adds sets the unfiltered row order, from th1 at the top to th6 at the
        // bottom.
        this.listOfSubject.add(MathSubject(this.resources.getString(R.string.th1), this.resources.getString(R.string.des1)))
        this.listOfSubject.add(MathSubject(this.resources.getString(R.string.th2), this.resources.getString(R.string.des2)))
        this.listOfSubject.add(MathSubject(this.resources.getString(R.string.th3), this.resources.getString(R.string.des3)))
        this.listOfSubject.add(MathSubject(this.resources.getString(R.string.th4), this.resources.getString(R.string.des4)))
        this.listOfSubject.add(MathSubject(this.resources.getString(R.string.th5), this.resources.getString(R.string.des5)))
        this.listOfSubject.add(MathSubject(this.resources.getString(R.string.th6), this.resources.getString(R.string.des6)))

        // Must come after all six adds, because the adapter's init copies the list as it is at
        // this moment. Any subject added later would disappear on the first filter.
        adapter = MathSubjectsAdapter(this, this.listOfSubject)
        findViewById<ListView>(R.id.tvListAnimal).adapter = this.adapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        // The cast assumes the menu item's action view is the support-library SearchView; any
        // other view type throws ClassCastException here.
        val searchView = MenuItemCompat.getActionView(searchItem) as SearchView
        searchView.setOnQueryTextFocusChangeListener { v, hasFocus -> }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView's default behaviour. The
            // list is already filtered while the user types.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(searchQuery: String): Boolean {
                //Called when the action bar search text has changed.  Here
                //we just do some simple filtering
                val s = searchQuery.trim { it <= ' ' }

                // Runs on every keystroke. A query made only of whitespace trims to empty, which
                // restores the full list.
                adapter!!.filter(s)
                findViewById<ListView>(R.id.tvListAnimal).invalidate()
                return true
            }
        })
        return true
    }

    inner class MathSubjectsAdapter(context: Context, listOfSubject: ArrayList<MathSubject>) : BaseAdapter() {
        /**
         * The full, unfiltered copy taken at construction. filter only reads from it and never
         * changes it.
         */
        var list = ArrayList<MathSubject>()
        /**
         * The visible rows. This is the same object as the activity's list, so clearing it here
         * also empties that list.
         */
        var listOfSubject = ArrayList<MathSubject>()
        var context: Context? = null

        init {
            this.listOfSubject = listOfSubject
            this.context = context
            list = ArrayList<MathSubject>()
            list.addAll(listOfSubject)
        }

        /**
         * Matches case-insensitively by substring, using the default locale. An empty query copies
         * every subject back from list. Otherwise, a subject is kept if its getPostName or its
         * getPostDes text contains the lowered query. Kept subjects stay in their original order.
         */
        fun filter(charText: String) {
            var charText = charText
            charText = charText.toLowerCase(Locale.getDefault())
            listOfSubject.clear()
            if (charText.length == 0) {
                listOfSubject.addAll(list)
            } else {
                for (postDetail in list) {
                    // The else-if means a subject whose title and description both contain the
                    // query is added once, not twice.
                    if (charText.length != 0 && postDetail.getPostName().toLowerCase(Locale.getDefault())
                                    .contains(charText)) {
                        listOfSubject.add(postDetail)
                    } else if (charText.length != 0 && postDetail.getPostDes().toLowerCase(Locale.getDefault())
                                    .contains(charText)) {
                        listOfSubject.add(postDetail)
                    }
                }
            }
            // Makes the ListView query getCount and getView again, so it redraws the new contents
            // of listOfSubject.
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return listOfSubject.size
        }

        override fun getItem(position: Int): Any {
            return listOfSubject[position]
        }

        override fun getItemId(position: Int): Long {
            // The id is the position in the current filtered list, so the same subject can get a
            // different id after a search.
            return position.toLong()
        }

        /**
         * Inflates a fresh subject_ticket row on every call. Only the description TextView gets a
         * click listener; tapping the title does nothing.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val mathsubject = this.listOfSubject[position]
            // context is the MenuActivity passed in from onCreate, so the !! holds.
            val inflator = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val myView = inflator.inflate(R.layout.subject_ticket, null)
            myView.findViewById<TextView>(R.id.Pname).text = mathsubject.name!!
            myView.findViewById<TextView>(R.id.Pdescription).text = mathsubject.des!!

            // The subject's title decides which screen its description opens
            if (myView.findViewById<TextView>(R.id.Pname).text.toString() == this@MenuActivity.resources.getString(R.string.th1)) {
                myView.findViewById<TextView>(R.id.Pdescription).setOnClickListener {
                    val intent = Intent(this@MathSubjectsAdapter.context,
                            PythagorasActivity::class.java)
                    // The new screen is started from the adapter's stored context, which is the
                    // menu activity.
                    context!!.startActivity(intent)
                }
            } else if (myView.findViewById<TextView>(R.id.Pname).text.toString() == this@MenuActivity.resources.getString(R.string.th2)) {
                myView.findViewById<TextView>(R.id.Pdescription).setOnClickListener {
                    val intent = Intent(this@MathSubjectsAdapter.context,
                            ReciproquePythagorasActivity::class.java)
                    context!!.startActivity(intent)
                }
            } else if (myView.findViewById<TextView>(R.id.Pname).text.toString() == this@MenuActivity.resources.getString(R.string.th3)) {
                myView.findViewById<TextView>(R.id.Pdescription).setOnClickListener {
                    val intent = Intent(this@MathSubjectsAdapter.context,
                            ThalesActivity::class.java)
                    context!!.startActivity(intent)
                }
            } else if (myView.findViewById<TextView>(R.id.Pname).text.toString() == this@MenuActivity.resources.getString(R.string.th4)) {
                myView.findViewById<TextView>(R.id.Pdescription).setOnClickListener {
                    val intent = Intent(this@MathSubjectsAdapter.context,
                            ReciproqueThalesActivity::class.java)
                    context!!.startActivity(intent)
                }
            } else if (myView.findViewById<TextView>(R.id.Pname).text.toString() == this@MenuActivity.resources.getString(R.string.th5)) {
                myView.findViewById<TextView>(R.id.Pdescription).setOnClickListener {
                    val intent = Intent(this@MathSubjectsAdapter.context,
                            EquationActivity::class.java)
                    context!!.startActivity(intent)
                }
            } else if (myView.findViewById<TextView>(R.id.Pname).text.toString() == this@MenuActivity.resources.getString(R.string.th6)) {
                myView.findViewById<TextView>(R.id.Pdescription).setOnClickListener {
                    val intent = Intent(this@MathSubjectsAdapter.context,
                            TrigonometryActivity::class.java)
                    context!!.startActivity(intent)
                }
            }


            // If the title matches none of th1 to th6, the row is returned with no click action.
            return myView
        }
    }
}
