/*
 * Defines the arrows an edge end can carry: twenty-two shared built-in instances, each with its
 * own code from 1 to 22 and a lowercase name, plus any user-named arrow made through the public
 * constructor with code 0. Both fields are final, so one instance can be shared by every edge view
 * that shows it. EdgeView starts both ends at NONE.
 */
package view;

/**
 * An arrow at an edge end. The built-in ones have distinct codes above 0;
 * an arrow a user names has code 0.
 */
public class Arrow
{
	/**
	 * NONE takes code 1, not 0, so an end with no arrow is still told apart from a user-named
	 * arrow.
	 */
	public static final Arrow NONE=new Arrow(1,"none");
	public static final Arrow DELTA=new Arrow(2,"delta");
	public static final Arrow STANDARD=new Arrow(3,"standard");
	public static final Arrow DIAMOND=new Arrow(4,"diamond");
	public static final Arrow SHORT=new Arrow(5,"short");
	public static final Arrow WHITE_DELTA=new Arrow(6,"white_delta");
	public static final Arrow WHITE_DIAMOND=new Arrow(7,"white_diamond");
	public static final Arrow PLAIN=new Arrow(8,"plain");
	public static final Arrow CONCAVE=new Arrow(9,"concave");
	public static final Arrow CONVEX=new Arrow(10,"convex");
	public static final Arrow CIRCLE=new Arrow(11,"circle");
	public static final Arrow TRANSPARENT_CIRCLE=new Arrow(12,"transparent_circle");
	public static final Arrow DASH=new Arrow(13,"dash");
	public static final Arrow SKEWED_DASH=new Arrow(14,"skewed_dash");
	public static final Arrow T_SHAPE=new Arrow(15,"t_shape");
	public static final Arrow CROWS_FOOT_ONE_OPTIONAL=new Arrow(16,"crows_foot_one_optional");
	public static final Arrow CROWS_FOOT_MANY_OPTIONAL=new Arrow(17,"crows_foot_many_optional");
	public static final Arrow CROWS_FOOT_ONE_MANDATORY=new Arrow(18,"crows_foot_one_mandatory");
	public static final Arrow CROWS_FOOT_MANY_MANDATORY=new Arrow(19,"crows_foot_many_mandatory");
	public static final Arrow CROWS_FOOT_ONE=new Arrow(20,"crows_foot_one");
	public static final Arrow CROWS_FOOT_MANY=new Arrow(21,"crows_foot_many");
	public static final Arrow CROWS_FOOT_OPTIONAL=new Arrow(22,"crows_foot_optional");
	
	private final int type;
	
	private final String name;
	
	/** An arrow of the given code; code 0 is a user-named one. */
	public Arrow(final int type,final String name)
	{
		// Neither value is checked: a code already used by a built-in arrow, or a null name, is
		// kept as given.
		this.type=type;
		this.name=name;
	}
	
	public int getType()
	{
		return type;
	}
	
	public String getName()
	{
		return name;
	}
}
