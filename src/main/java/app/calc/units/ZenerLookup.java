/*
 * Looks up part-number strings against voltage and power ratings in both directions, each as a
 * chain of exact, case-sensitive string comparisons. getRatings takes one part string and returns
 * its voltage and power as bare numeric text. findPartNumbers reads the selected labels of two
 * Android Spinners, which carry "V" and "W" suffixes, and returns a primary and an alternate part
 * string. Neither method calls the other and the class holds no fields, so no call order is
 * required. Both return a new two-element array and mark an unlisted input with empty strings
 * rather than null.
 */
package app.calc.units;

import android.widget.Spinner;

/**
 * The two tables live only as literals inside the method bodies. A part that must be found in both
 * directions has to be added to both methods by hand, with matching text (bare "6.8" and "1" here,
 * "6.8V" and "1W" in the spinner labels).
 */
public class ZenerLookup
{

	/**
	 * Returns {voltage, power} for part; for example "1N4728" gives {"3.3", "1"}. Each if below is
	 * tested in turn, with no else and no early return, so the result comes from the last branch
	 * whose strings equal part. An unlisted or differently cased part such as "1n4728" leaves both
	 * entries empty. A null part throws NullPointerException at the first part.equals call.
	 */
	public String[] getRatings(String part)
	{
		// Empty strings are the result for any part not listed below, so callers must test for
		// empty text rather than null.
		String voltage = "";
		// Each branch below sets both voltage and pwr together, so the returned pair is either
		// fully filled or fully empty.
		String pwr = "";
		
		// Two part strings joined by || share one branch and so return identical ratings: both
		// "1N5221" and "1N4617" give {"2.4", "0.5"}.
		if(part.equals("1N5221") || part.equals("1N4617"))
		{
			voltage = "2.4"; pwr = "0.5";
		}
		if(part.equals("1N5222"))
		{
			voltage = "2.5"; pwr = "0.5";
		}
		if(part.equals("1N5223") || part.equals("1N4618"))
		{
			voltage = "2.7"; pwr = "0.5";
		}
		if(part.equals("1N5224"))
		{
			voltage = "2.8"; pwr = "0.5";
		}
		// The voltage text is "3", not "3.0", so "3" plus "V" gives the exact "3V" label that
		// findPartNumbers tests for.
		if(part.equals("1N5225") || part.equals("1N4619"))
		{
			voltage = "3"; pwr = "0.5";
		}
		// From 3.3 upward, several branches share one voltage and differ only in power. "1N746",
		// "1N5226", "1N4728" and "1N5333" all give "3.3", paired with "0.4", "0.5", "1" and "5"
		// respectively, so a caller needs both returned fields to tell them apart.
		if(part.equals("1N746"))
		{
			voltage = "3.3"; pwr = "0.4";
		}
		if(part.equals("1N5226") || part.equals("1N4620"))
		{
			voltage = "3.3"; pwr = "0.5";
		}
		if(part.equals("1N4728"))
		{
			voltage = "3.3"; pwr = "1";
		}
		// The power text in this table only ever takes one of four values, "0.4", "0.5", "1" or
		// "5". Each is plain decimal text, so Double.parseDouble accepts it, as it does every
		// voltage string here.
		if(part.equals("1N5333"))
		{
			voltage = "3.3"; pwr = "5";
		}
		if(part.equals("1N747"))
		{
			voltage = "3.6"; pwr = "0.4";
		}
		// As in the other 0.5 branches of this range, one branch answers two part strings:
		// "1N5227" and "1N4621" both give {"3.6", "0.5"}.
		if(part.equals("1N5227") || part.equals("1N4621"))
		{
			voltage = "3.6"; pwr = "0.5";
		}
		if(part.equals("1N4729"))
		{
			voltage = "3.6"; pwr = "1";
		}
		if(part.equals("1N5334"))
		{
			voltage = "3.6"; pwr = "5";
		}
		if(part.equals("1N748"))
		{
			voltage = "3.9"; pwr = "0.4";
		}
		if(part.equals("1N5228") || part.equals("1N4622"))
		{
			voltage = "3.9"; pwr = "0.5";
		}
		if(part.equals("1N4730"))
		{
			voltage = "3.9"; pwr = "1";
		}
		if(part.equals("1N5335"))
		{
			voltage = "3.9"; pwr = "5";
		}
		if(part.equals("1N749"))
		{
			voltage = "4.3"; pwr = "0.4";
		}
		if(part.equals("1N5229") || part.equals("1N4623"))
		{
			voltage = "4.3"; pwr = "0.5";
		}
		if(part.equals("1N4731"))
		{
			voltage = "4.3"; pwr = "1";
		}
		if(part.equals("1N5336"))
		{
			voltage = "4.3"; pwr = "5";
		}
		// Matching is whole-string equality, so "1N7500" and " 1N750" (with a leading space) match
		// nothing and return {"", ""}. Trim or normalise the input before calling if it can carry
		// extra characters.
		if(part.equals("1N750"))
		{
			voltage = "4.7"; pwr = "0.4";
		}
		if(part.equals("1N5230") || part.equals("1N4624"))
		{
			voltage = "4.7"; pwr = "0.5";
		}
		if(part.equals("1N4732"))
		{
			voltage = "4.7"; pwr = "1";
		}
		if(part.equals("1N5337"))
		{
			voltage = "4.7"; pwr = "5";
		}
		if(part.equals("1N751"))
		{
			voltage = "5.1"; pwr = "0.4";
		}
		if(part.equals("1N5231") || part.equals("1N4625"))
		{
			voltage = "5.1"; pwr = "0.5";
		}
		if(part.equals("1N4733"))
		{
			voltage = "5.1"; pwr = "1";
		}
		if(part.equals("1N5338"))
		{
			voltage = "5.1"; pwr = "5";
		}
		if(part.equals("1N752"))
		{
			voltage = "5.6"; pwr = "0.4";
		}
		if(part.equals("1N5232") || part.equals("1N4626"))
		{
			voltage = "5.6"; pwr = "0.5";
		}
		if(part.equals("1N4734"))
		{
			voltage = "5.6"; pwr = "1";
		}
		if(part.equals("1N5339"))
		{
			voltage = "5.6"; pwr = "5";
		}
		// At 6, only the 0.5 and 5 ratings are listed, so no part string returns "6" with "0.4" or
		// "1".
		if(part.equals("1N5233") || part.equals("1N469"))
		{
			voltage = "6"; pwr = "0.5";
		}
		if(part.equals("1N5340"))
		{
			voltage = "6"; pwr = "5";
		}
		if(part.equals("1N753"))
		{
			voltage = "6.2"; pwr = "0.4";
		}
		if(part.equals("1N5234") || part.equals("1N4627"))
		{
			voltage = "6.2"; pwr = "0.5";
		}
		if(part.equals("1N4735"))
		{
			voltage = "6.2"; pwr = "1";
		}
		if(part.equals("1N5341"))
		{
			voltage = "6.2"; pwr = "5";
		}
		// From 6.8 upward, most 0.4 branches also pair two part strings; for example "1N754" and
		// "1N957" both give {"6.8", "0.4"}.
		if(part.equals("1N754") || part.equals("1N957"))
		{
			voltage = "6.8"; pwr = "0.4";
		}
		if(part.equals("1N5235") || part.equals("1N4628"))
		{
			voltage = "6.8"; pwr = "0.5";
		}
		// Strings outside the 1N pattern are compared the same way as any other text. "UZ8806"
		// shares this branch with "1N4736", so both return {"6.8", "1"}.
		if(part.equals("1N4736") || part.equals("UZ8806"))
		{
			voltage = "6.8"; pwr = "1";
		}
		if(part.equals("1N5342") || part.equals("UZ5806"))
		{
			voltage = "6.8"; pwr = "5";
		}
		// Because no branch exits early, a part string placed in two branches would silently take
		// the later branch's values. Check that a string is not already present before adding it.
		if(part.equals("1N755") || part.equals("1N958"))
		{
			voltage = "7.5"; pwr = "0.4";
		}
		if(part.equals("1N5236") || part.equals("1N4629"))
		{
			voltage = "7.5"; pwr = "0.5";
		}
		if(part.equals("1N4737") || part.equals("UZ8807"))
		{
			voltage = "7.5"; pwr = "1";
		}
		if(part.equals("1N5343") || part.equals("UZ5897"))
		{
			voltage = "7.5"; pwr = "5";
		}
		if(part.equals("1N756") || part.equals("1N959"))
		{
			voltage = "8.2"; pwr = "0.4";
		}
		if(part.equals("1N5237") || part.equals("1N4630"))
		{
			voltage = "8.2"; pwr = "0.5";
		}
		if(part.equals("1N4738") || part.equals("UZ8808"))
		{
			voltage = "8.2"; pwr = "1";
		}
		if(part.equals("1N5344") || part.equals("UZ5808"))
		{
			voltage = "8.2"; pwr = "5";
		}
		// 8.7 has only 0.5 and 5 branches. The same holds for the in-between voltages 14, 17, 19,
		// 25, 28, 60 and 87 further down.
		if(part.equals("1N5238") || part.equals("1N4695"))
		{
			voltage = "8.7"; pwr = "0.5";
		}
		if(part.equals("1N5345"))
		{
			voltage = "8.7"; pwr = "5";
		}
		if(part.equals("1N757") || part.equals("1N960"))
		{
			voltage = "9.1"; pwr = "0.4";
		}
		if(part.equals("1N5239") || part.equals("1N4631"))
		{
			voltage = "9.1"; pwr = "0.5";
		}
		if(part.equals("1N4739") || part.equals("UZ8809"))
		{
			voltage = "9.1"; pwr = "1";
		}
		if(part.equals("1N5346") || part.equals("UZ5809"))
		{
			voltage = "9.1"; pwr = "5";
		}
		// Voltage text switches from decimals to whole numbers at "10". Appending "V" still gives
		// the labels used by findPartNumbers, such as "10V".
		if(part.equals("1N758") || part.equals("1N961"))
		{
			voltage = "10"; pwr = "0.4";
		}
		if(part.equals("1N5240") || part.equals("1N4632"))
		{
			voltage = "10"; pwr = "0.5";
		}
		if(part.equals("1N4740") || part.equals("UZ8810"))
		{
			voltage = "10"; pwr = "1";
		}
		if(part.equals("1N5347") || part.equals("UZ5810"))
		{
			voltage = "10"; pwr = "5";
		}
		// At 11, the 0.4 branch matches only "1N962", with no second string.
		if(part.equals("1N962"))
		{
			voltage = "11"; pwr = "0.4";
		}
		if(part.equals("1N5241") || part.equals("1N4633"))
		{
			voltage = "11"; pwr = "0.5";
		}
		if(part.equals("1N4741"))
		{
			voltage = "11"; pwr = "1";
		}
		if(part.equals("1N5348"))
		{
			voltage = "11"; pwr = "5";
		}
		if(part.equals("1N759") || part.equals("1N963"))
		{
			voltage = "12"; pwr = "0.4";
		}
		if(part.equals("1N5242") || part.equals("1N4634"))
		{
			voltage = "12"; pwr = "0.5";
		}
		if(part.equals("1N4742") || part.equals("UZ8812"))
		{
			voltage = "12"; pwr = "1";
		}
		if(part.equals("1N5349") || part.equals("UZ5812"))
		{
			voltage = "12"; pwr = "5";
		}
		// Branches are grouped by voltage, not by part text: "1N717" at 13 comes after "1N759" at
		// 12. Search for a string rather than relying on where its number would sort.
		if(part.equals("1N717") || part.equals("1N964"))
		{
			voltage = "13"; pwr = "0.4";
		}
		if(part.equals("1N5243") || part.equals("1N4635"))
		{
			voltage = "13"; pwr = "0.5";
		}
		if(part.equals("1N4743") || part.equals("UZ8813"))
		{
			voltage = "13"; pwr = "1";
		}
		if(part.equals("1N5350") || part.equals("UZ5813"))
		{
			voltage = "13"; pwr = "5";
		}
		if(part.equals("1N5244"))
		{
			voltage = "14"; pwr = "0.5";
		}
		if(part.equals("1N5351") || part.equals("UZ5814"))
		{
			voltage = "14"; pwr = "5";
		}
		if(part.equals("1N718") || part.equals("1N965"))
		{
			voltage = "15"; pwr = "0.4";
		}
		if(part.equals("1N5245") || part.equals("1N4636"))
		{
			voltage = "15"; pwr = "0.5";
		}
		if(part.equals("1N4744") || part.equals("UZ8815"))
		{
			voltage = "15"; pwr = "1";
		}
		if(part.equals("1N5352") || part.equals("UZ5815"))
		{
			voltage = "15"; pwr = "5";
		}
		if(part.equals("1N719") || part.equals("1N966"))
		{
			voltage = "16"; pwr = "0.4";
		}
		if(part.equals("1N5246") || part.equals("1N4637"))
		{
			voltage = "16"; pwr = "0.5";
		}
		if(part.equals("1N4745") || part.equals("UZ8816"))
		{
			voltage = "16"; pwr = "1";
		}
		if(part.equals("1N5353") || part.equals("UZ5816"))
		{
			voltage = "16"; pwr = "5";
		}
		if(part.equals("1N5247"))
		{
			voltage = "17"; pwr = "0.5";
		}
		if(part.equals("1N5354"))
		{
			voltage = "17"; pwr = "5";
		}
		if(part.equals("1N720") || part.equals("1N967"))
		{
			voltage = "18"; pwr = "0.4";
		}
		if(part.equals("1N5248") || part.equals("1N4638"))
		{
			voltage = "18"; pwr = "0.5";
		}
		if(part.equals("1N4746") || part.equals("UZ8818"))
		{
			voltage = "18"; pwr = "1";
		}
		if(part.equals("1N5355") || part.equals("UZ5818"))
		{
			voltage = "18"; pwr = "5";
		}
		if(part.equals("1N5249"))
		{
			voltage = "19"; pwr = "0.5";
		}
		if(part.equals("1N5356"))
		{
			voltage = "19"; pwr = "5";
		}
		// Example: "1N4639" matches this 0.5 branch through its second alternative and returns
		// {"20", "0.5"}, exactly as "1N5250" does.
		if(part.equals("1N721") || part.equals("1N968"))
		{
			voltage = "20"; pwr = "0.4";
		}
		if(part.equals("1N5250") || part.equals("1N4639"))
		{
			voltage = "20"; pwr = "0.5";
		}
		if(part.equals("1N4747") || part.equals("UZ8820"))
		{
			voltage = "20"; pwr = "1";
		}
		if(part.equals("1N5357") || part.equals("UZ5820"))
		{
			voltage = "20"; pwr = "5";
		}
		if(part.equals("1N722") || part.equals("1N969"))
		{
			voltage = "22"; pwr = "0.4";
		}
		if(part.equals("1N5251") || part.equals("1N4640"))
		{
			voltage = "22"; pwr = "0.5";
		}
		if(part.equals("1N4748") || part.equals("UZ8822"))
		{
			voltage = "22"; pwr = "1";
		}
		// At 22, the 5 rating is matched by "1N5358" alone. A branch with a single string is
		// written without ||.
		if(part.equals("1N5358"))
		{
			voltage = "22"; pwr = "5";
		}
		if(part.equals("1N723") || part.equals("1N970"))
		{
			voltage = "24"; pwr = "0.4";
		}
		if(part.equals("1N5252") || part.equals("1N4641"))
		{
			voltage = "24"; pwr = "0.5";
		}
		if(part.equals("1N4749") || part.equals("UZ8824"))
		{
			voltage = "24"; pwr = "1";
		}
		if(part.equals("1N5359") || part.equals("UZ5824"))
		{
			voltage = "24"; pwr = "5";
		}
		if(part.equals("1N5253"))
		{
			voltage = "25"; pwr = "0.5";
		}
		if(part.equals("1N5360"))
		{
			voltage = "25"; pwr = "5";
		}
		if(part.equals("1N724") || part.equals("1N971"))
		{
			voltage = "27"; pwr = "0.4";
		}
		if(part.equals("1N5254") || part.equals("1N4642"))
		{
			voltage = "27"; pwr = "0.5";
		}
		if(part.equals("1N4750") || part.equals("UZ8827"))
		{
			voltage = "27"; pwr = "1";
		}
		if(part.equals("1N5361") || part.equals("UZ5827"))
		{
			voltage = "27"; pwr = "5";
		}
		if(part.equals("1N5255"))
		{
			voltage = "28"; pwr = "0.5";
		}
		if(part.equals("1N5362"))
		{
			voltage = "28"; pwr = "5";
		}
		if(part.equals("1N725") || part.equals("1N972"))
		{
			voltage = "30"; pwr = "0.4";
		}
		if(part.equals("1N5256") || part.equals("1N4643"))
		{
			voltage = "30"; pwr = "0.5";
		}
		if(part.equals("1N4751") || part.equals("UZ8830"))
		{
			voltage = "30"; pwr = "1";
		}
		if(part.equals("1N5363") || part.equals("UZ5830"))
		{
			voltage = "30"; pwr = "5";
		}
		if(part.equals("1N726") || part.equals("1N973"))
		{
			voltage = "33"; pwr = "0.4";
		}
		if(part.equals("1N5257") || part.equals("1N4644"))
		{
			voltage = "33"; pwr = "0.5";
		}
		if(part.equals("1N4752") || part.equals("UZ8833"))
		{
			voltage = "33"; pwr = "1";
		}
		if(part.equals("1N5364") || part.equals("UZ5833"))
		{
			voltage = "33"; pwr = "5";
		}
		if(part.equals("1N727") || part.equals("1N974"))
		{
			voltage = "36"; pwr = "0.4";
		}
		if(part.equals("1N5258") || part.equals("1N4645"))
		{
			voltage = "36"; pwr = "0.5";
		}
		if(part.equals("1N4753") || part.equals("UZ8836"))
		{
			voltage = "36"; pwr = "1";
		}
		if(part.equals("1N5365") || part.equals("UZ5836"))
		{
			voltage = "36"; pwr = "5";
		}
		if(part.equals("1N728") || part.equals("1N975"))
		{
			voltage = "39"; pwr = "0.4";
		}
		if(part.equals("1N5259") || part.equals("1N4646"))
		{
			voltage = "39"; pwr = "0.5";
		}
		if(part.equals("1N4754") || part.equals("UZ8840"))
		{
			voltage = "39"; pwr = "1";
		}
		if(part.equals("1N5366") || part.equals("UZ5840"))
		{
			voltage = "39"; pwr = "5";
		}
		if(part.equals("1N729") || part.equals("1N976"))
		{
			voltage = "43"; pwr = "0.4";
		}
		if(part.equals("1N5260") || part.equals("1N4647"))
		{
			voltage = "43"; pwr = "0.5";
		}
		// At 43, both the 1 and the 5 ratings have a single part string each.
		if(part.equals("1N4755"))
		{
			voltage = "43"; pwr = "1";
		}
		if(part.equals("1N5367"))
		{
			voltage = "43"; pwr = "5";
		}
		if(part.equals("1N730") || part.equals("1N977"))
		{
			voltage = "47"; pwr = "0.4";
		}
		if(part.equals("1N5261") || part.equals("1N4648"))
		{
			voltage = "47"; pwr = "0.5";
		}
		if(part.equals("1N4756") || part.equals("UZ8845"))
		{
			voltage = "47"; pwr = "1";
		}
		if(part.equals("1N5368"))
		{
			voltage = "47"; pwr = "5";
		}
		// From 51 upward, each 0.5 branch matches a single part string; for example "1N5262" gives
		// {"51", "0.5"}.
		if(part.equals("1N731") || part.equals("1N978"))
		{
			voltage = "51"; pwr = "0.4";
		}
		if(part.equals("1N5262"))
		{
			voltage = "51"; pwr = "0.5";
		}
		if(part.equals("1N4757") || part.equals("UZ8850"))
		{
			voltage = "51"; pwr = "1";
		}
		if(part.equals("1N5369") || part.equals("UZ5850"))
		{
			voltage = "51"; pwr = "5";
		}
		if(part.equals("1N732") || part.equals("1N979"))
		{
			voltage = "56"; pwr = "0.4";
		}
		if(part.equals("1N5263"))
		{
			voltage = "56"; pwr = "0.5";
		}
		if(part.equals("1N4758") || part.equals("UZ8856"))
		{
			voltage = "56"; pwr = "1";
		}
		if(part.equals("1N5370") || part.equals("UZ5856"))
		{
			voltage = "56"; pwr = "5";
		}
		// 60 sits between 56 and 62 and, like the other in-between values, has no 0.4 or 1 branch.
		if(part.equals("1N5264"))
		{
			voltage = "60"; pwr = "0.5";
		}
		if(part.equals("1N5371") || part.equals("UZ5860"))
		{
			voltage = "60"; pwr = "5";
		}
		if(part.equals("1N733") || part.equals("1N980"))
		{
			voltage = "62"; pwr = "0.4";
		}
		if(part.equals("1N5265"))
		{
			voltage = "62"; pwr = "0.5";
		}
		if(part.equals("1N4759") || part.equals("UZ8860"))
		{
			voltage = "62"; pwr = "1";
		}
		if(part.equals("1N5372"))
		{
			voltage = "62"; pwr = "5";
		}
		if(part.equals("1N734") || part.equals("1N981"))
		{
			voltage = "68"; pwr = "0.4";
		}
		if(part.equals("1N5266"))
		{
			voltage = "68"; pwr = "0.5";
		}
		if(part.equals("1N4760") || part.equals("UZ8870"))
		{
			voltage = "68"; pwr = "1";
		}
		if(part.equals("1N5373"))
		{
			voltage = "68"; pwr = "5";
		}
		if(part.equals("1N735") || part.equals("1N982"))
		{
			voltage = "75"; pwr = "0.4";
		}
		if(part.equals("1N5267"))
		{
			voltage = "75"; pwr = "0.5";
		}
		if(part.equals("1N4761") || part.equals("UZ8875"))
		{
			voltage = "75"; pwr = "1";
		}
		if(part.equals("1N5374") || part.equals("UZ5875"))
		{
			voltage = "75"; pwr = "5";
		}
		if(part.equals("1N736") || part.equals("1N983"))
		{
			voltage = "82"; pwr = "0.4";
		}
		if(part.equals("1N5268"))
		{
			voltage = "82"; pwr = "0.5";
		}
		if(part.equals("1N4762") || part.equals("UZ8880"))
		{
			voltage = "82"; pwr = "1";
		}
		if(part.equals("1N5375") || part.equals("UZ5880"))
		{
			voltage = "82"; pwr = "5";
		}
		if(part.equals("1N5269"))
		{
			voltage = "87"; pwr = "0.5";
		}
		if(part.equals("1N5376"))
		{
			voltage = "87"; pwr = "5";
		}
		if(part.equals("1N737") || part.equals("1N984"))
		{
			voltage = "91"; pwr = "0.4";
		}
		if(part.equals("1N5270"))
		{
			voltage = "91"; pwr = "0.5";
		}
		if(part.equals("1N4763") || part.equals("UZ8890"))
		{
			voltage = "91"; pwr = "1";
		}
		if(part.equals("1N5377") || part.equals("UZ5890"))
		{
			voltage = "91"; pwr = "5";
		}
		if(part.equals("1N738") || part.equals("1N985"))
		{
			voltage = "100"; pwr = "0.4";
		}
		if(part.equals("1N5271"))
		{
			voltage = "100"; pwr = "0.5";
		}
		// At 100, the 1 rating is matched by both "1N4764" and "UZ8110". From 110 upward, the UZ
		// strings are the only match for that rating.
		if(part.equals("1N4764") || part.equals("UZ8110"))
		{
			voltage = "100"; pwr = "1";
		}
		if(part.equals("1N5378") || part.equals("UZ5310"))
		{
			voltage = "100"; pwr = "5";
		}
		if(part.equals("1N739") || part.equals("1N986"))
		{
			voltage = "110"; pwr = "0.4";
		}
		if(part.equals("1N5272"))
		{
			voltage = "110"; pwr = "0.5";
		}
		// "UZ8111" is the only string that returns {"110", "1"}. Its branch has no 1N alternative,
		// unlike the 0.4 and 5 branches at 110.
		if(part.equals("UZ8111"))
		{
			voltage = "110"; pwr = "1";
		}
		if(part.equals("1N5379") || part.equals("UZ5311"))
		{
			voltage = "110"; pwr = "5";
		}
		if(part.equals("1N740") || part.equals("1N987"))
		{
			voltage = "120"; pwr = "0.4";
		}
		if(part.equals("1N5273"))
		{
			voltage = "120"; pwr = "0.5";
		}
		if(part.equals("UZ8112"))
		{
			voltage = "120"; pwr = "1";
		}
		if(part.equals("1N5380") || part.equals("UZ5312"))
		{
			voltage = "120"; pwr = "5";
		}
		if(part.equals("1N741") || part.equals("1N988"))
		{
			voltage = "130"; pwr = "0.4";
		}
		if(part.equals("1N5274"))
		{
			voltage = "130"; pwr = "0.5";
		}
		if(part.equals("UZ8113"))
		{
			voltage = "130"; pwr = "1";
		}
		if(part.equals("1N5381") || part.equals("UZ5313"))
		{
			voltage = "130"; pwr = "5";
		}
		// At 140, there is no 0.4 branch, but unlike 87 and below, the 1 rating still has one
		// ("UZ8114").
		if(part.equals("1N5275"))
		{
			voltage = "140"; pwr = "0.5";
		}
		if(part.equals("UZ8114"))
		{
			voltage = "140"; pwr = "1";
		}
		if(part.equals("1N5382") || part.equals("UZ5314"))
		{
			voltage = "140"; pwr = "5";
		}
		if(part.equals("1N742") || part.equals("1N989"))
		{
			voltage = "150"; pwr = "0.4";
		}
		if(part.equals("1N5276"))
		{
			voltage = "150"; pwr = "0.5";
		}
		if(part.equals("UZ8115"))
		{
			voltage = "150"; pwr = "1";
		}
		if(part.equals("1N5383") || part.equals("UZ5315"))
		{
			voltage = "150"; pwr = "5";
		}
		if(part.equals("1N743") || part.equals("1N990"))
		{
			voltage = "160"; pwr = "0.4";
		}
		if(part.equals("1N5277"))
		{
			voltage = "160"; pwr = "0.5";
		}
		if(part.equals("UZ8116"))
		{
			voltage = "160"; pwr = "1";
		}
		if(part.equals("1N5384") || part.equals("UZ5316"))
		{
			voltage = "160"; pwr = "5";
		}
		// 170 and 190 follow the same three-branch layout as 140: 0.5, 1 and 5.
		if(part.equals("1N5278"))
		{
			voltage = "170"; pwr = "0.5";
		}
		if(part.equals("UZ8117"))
		{
			voltage = "170"; pwr = "1";
		}
		if(part.equals("1N5385") || part.equals("UZ5317"))
		{
			voltage = "170"; pwr = "5";
		}
		if(part.equals("1N744") || part.equals("1N991"))
		{
			voltage = "180"; pwr = "0.4";
		}
		if(part.equals("1N5279"))
		{
			voltage = "180"; pwr = "0.5";
		}
		if(part.equals("UZ8118"))
		{
			voltage = "180"; pwr = "1";
		}
		if(part.equals("1N5386") || part.equals("UZ5318"))
		{
			voltage = "180"; pwr = "5";
		}
		if(part.equals("1N5280"))
		{
			voltage = "190"; pwr = "0.5";
		}
		if(part.equals("UZ8119"))
		{
			voltage = "190"; pwr = "1";
		}
		if(part.equals("1N5387") || part.equals("UZ5319"))
		{
			voltage = "190"; pwr = "5";
		}
		// 200 is the highest voltage text in this table. Any part not matched by the time the
		// chain ends keeps the empty defaults.
		if(part.equals("1N745") || part.equals("1N992"))
		{
			voltage = "200"; pwr = "0.4";
		}
		if(part.equals("1N5281"))
		{
			voltage = "200"; pwr = "0.5";
		}
		if(part.equals("UZ8120"))
		{
			voltage = "200"; pwr = "1";
		}
		if(part.equals("1N5388") || part.equals("UZ5320"))
		{
			voltage = "200"; pwr = "5";
		}

		// A new array is built on each call, so callers may change it freely. Index 0 is voltage
		// and index 1 is power, the same order as the spinners read in findPartNumbers.
		return new String[] { voltage, pwr };
	}
	
	/**
	 * Reads the voltage label from dropDowns[0] and the power label from dropDowns[1], then
	 * returns {part, alt} for that pair; for example "6.8V" with "1W" gives {"1N4736", "UZ8806"}.
	 * The array must have at least two elements or indexing throws ArrayIndexOutOfBoundsException,
	 * and any further elements are ignored. Labels must match exactly with their unit, so "6.8"
	 * without "V", or "1.0W", yields {"", ""}.
	 */
	public String[] findPartNumbers(Spinner[] dropDowns)
	{
		// part and alt start empty. An unlisted pair and a branch that assigns empty strings
		// therefore give the same {"", ""} result, and callers cannot tell the two cases apart.
		String part = "", alt = "";
		
		// getSelectedItem returns the adapter's object and toString turns it into the label
		// compared below, so the adapter's items must print as text like "3.3V". If nothing is
		// selected, getSelectedItem returns null and toString throws NullPointerException.
		String voltage = dropDowns[0].getSelectedItem().toString();
		// The power labels tested below are "0.4W", "0.5W", "1W" and "5W". A label written
		// differently, such as "0.50W", matches none of them.
		String pwrRating = dropDowns[1].getSelectedItem().toString();
		
		/*
		 * Check for 2.4V
		 */
		if(voltage.equals("2.4V") && pwrRating.equals("0.4W"))
		{
			
		}
		// Each condition tests both labels, and no branch returns early, so every condition runs
		// on every call. Recognised voltage labels run from "2.4V" to "200V", and each matched
		// branch sets part and alt together.
		if(voltage.equals("2.4V") && pwrRating.equals("0.5W"))
		{
			part = "1N5221"; alt = "1N4617";
		}
		if(voltage.equals("2.4V") && pwrRating.equals("1W"))
		{
			// This combination yields {"", ""}, the same as a pair that has no branch at all.
			part = ""; alt = "";
		}
		if(voltage.equals("2.4V") && pwrRating.equals("5W"))
		{
			part = ""; alt = "";
		}
		
		/*
		 * Check for 2.5V
		 */
		if(voltage.equals("2.5V") && pwrRating.equals("0.4W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("2.5V") && pwrRating.equals("0.5W"))
		{
			// alt is left empty when only one part string is listed for the pair, as here at 2.5V
			// with 0.5W. Check alt for emptiness before showing it.
			part = "1N5222"; alt = "";
		}
		if(voltage.equals("2.5V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("2.5V") && pwrRating.equals("5W"))
		{
			part = ""; alt = "";
		}
		
		/*
		 * Check for 2.7V
		 */
		if(voltage.equals("2.7V") && pwrRating.equals("0.4W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("2.7V") && pwrRating.equals("0.5W"))
		{
			part = "1N5223"; alt = "1N4618";
		}
		if(voltage.equals("2.7V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("2.7V") && pwrRating.equals("5W"))
		{
			part = ""; alt = "";
		}
		
		/*
		 * Check for 2.8V
		 */
		if(voltage.equals("2.8V") && pwrRating.equals("0.4W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("2.8V") && pwrRating.equals("0.5W"))
		{
			part = "1N5224"; alt = "";
		}
		if(voltage.equals("2.8V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("2.8V") && pwrRating.equals("5W"))
		{
			part = ""; alt = "";
		}
		
		/*
		 * Check for 3V
		 */
		if(voltage.equals("3V") && pwrRating.equals("0.4W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("3V") && pwrRating.equals("0.5W"))
		{
			// The label is "3V", not "3.0V". getRatings returns "3" for "1N5225", so adding the
			// unit reproduces this exact label.
			part = "1N5225"; alt = "1N4619";
		}
		if(voltage.equals("3V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("3V") && pwrRating.equals("5W"))
		{
			part = ""; alt = "";
		}
		
		/*
		 * Check for 3.3V
		 */
		if(voltage.equals("3.3V") && pwrRating.equals("0.4W"))
		{
			// From 3.3V, every power label has its own part: "0.4W" gives "1N746", "0.5W" gives
			// "1N5226" with alt "1N4620", "1W" gives "1N4728", and "5W" gives "1N5333".
			part = "1N746"; alt = "";
		}
		if(voltage.equals("3.3V") && pwrRating.equals("0.5W"))
		{
			part = "1N5226"; alt = "1N4620";
		}
		if(voltage.equals("3.3V") && pwrRating.equals("1W"))
		{
			part = "1N4728"; alt = "";
		}
		if(voltage.equals("3.3V") && pwrRating.equals("5W"))
		{
			part = "1N5333"; alt = "";
		}
		
		/*
		 * Check for 3.6V
		 */
		if(voltage.equals("3.6V") && pwrRating.equals("0.4W"))
		{
			part = "1N747"; alt = "";
		}	
		if(voltage.equals("3.6V") && pwrRating.equals("0.5W"))
		{
			part = "1N5227"; alt = "1N4621";
		}
		if(voltage.equals("3.6V") && pwrRating.equals("1W"))
		{
			part = "1N4729"; alt = "";
		}
		if(voltage.equals("3.6V") && pwrRating.equals("5W"))
		{
			part = "1N5334"; alt = "";
		}
		
		/*
		 * Check for 3.9V
		 */
		if(voltage.equals("3.9V") && pwrRating.equals("0.4W"))
		{
			part = "1N748"; alt = "";
		}
		if(voltage.equals("3.9V") && pwrRating.equals("0.5W"))
		{
			part = "1N5228"; alt = "1N4622";
		}
		if(voltage.equals("3.9V") && pwrRating.equals("1W"))
		{
			part = "1N4730"; alt = "";
		}
		if(voltage.equals("3.9V") && pwrRating.equals("5W"))
		{
			part = "1N5335"; alt = "";
		}
		
		/*
		 * Check for 4.3V
		 */
		if(voltage.equals("4.3V") && pwrRating.equals("0.4W"))
		{
			part = "1N749"; alt = "";
		}
		if(voltage.equals("4.3V") && pwrRating.equals("0.5W"))
		{
			part = "1N5229"; alt = "1N4623";
		}
		if(voltage.equals("4.3V") && pwrRating.equals("1W"))
		{
			part = "1N4731"; alt = "";
		}
		if(voltage.equals("4.3V") && pwrRating.equals("5W"))
		{
			part = "1N5336"; alt = "";
		}
		
		/*
		 * Check for 4.7V
		 */
		if(voltage.equals("4.7V") && pwrRating.equals("0.4W"))
		{
			part = "1N750"; alt = "";
		}
		if(voltage.equals("4.7V") && pwrRating.equals("0.5W"))
		{
			part = "1N5230"; alt = "1N4624";
		}
		if(voltage.equals("4.7V") && pwrRating.equals("1W"))
		{
			part = "1N4732"; alt = "";
		}
		if(voltage.equals("4.7V") && pwrRating.equals("5W"))
		{
			part = "1N5337"; alt = "";
		}
		
		/*
		 * Check for 5.1V
		 */
		if(voltage.equals("5.1V") && pwrRating.equals("0.4W"))
		{
			part = "1N751"; alt = "";
		}
		// The pairs here mirror getRatings: getRatings("1N5231") returns {"5.1", "0.5"}, and
		// appending "V" and "W" gives this branch's labels.
		if(voltage.equals("5.1V") && pwrRating.equals("0.5W"))
		{
			part = "1N5231"; alt = "1N4625";
		}
		if(voltage.equals("5.1V") && pwrRating.equals("1W"))
		{
			part = "1N4733"; alt = "";
		}
		if(voltage.equals("5.1V") && pwrRating.equals("5W"))
		{
			part = "1N5338"; alt = "";
		}
		
		/*
		 * Check for 5.6V
		 */
		if(voltage.equals("5.6V") && pwrRating.equals("0.4W"))
		{
			part = "1N752"; alt = "";
		}
		if(voltage.equals("5.6V") && pwrRating.equals("0.5W"))
		{
			part = "1N5232"; alt = "1N4626";
		}
		if(voltage.equals("5.6V") && pwrRating.equals("1W"))
		{
			part = "1N4734"; alt = "";
		}
		if(voltage.equals("5.6V") && pwrRating.equals("5W"))
		{
			part = "1N5339"; alt = "";
		}
		
		/*
		 * Check for 6V
		 */
		if(voltage.equals("6V") && pwrRating.equals("0.4W"))
		{
			part = ""; alt = "";
		}
		// At 6V, only the 0.5W and 5W labels produce a part. "0.4W" and "1W" fall through to empty
		// strings.
		if(voltage.equals("6V") && pwrRating.equals("0.5W"))
		{
			part = "1N5233"; alt = "1N469";
		}
		if(voltage.equals("6V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("6V") && pwrRating.equals("5W"))
		{
			part = "1N5340"; alt = "";
		}
		
		/*
		 * Check for 6.2V
		 */
		if(voltage.equals("6.2V") && pwrRating.equals("0.4W"))
		{
			part = "1N753"; alt = "";
		}
		if(voltage.equals("6.2V") && pwrRating.equals("0.5W"))
		{
			part = "1N5234"; alt = "1N4627";
		}
		if(voltage.equals("6.2V") && pwrRating.equals("1W"))
		{
			part = "1N4735"; alt = "";
		}
		if(voltage.equals("6.2V") && pwrRating.equals("5W"))
		{
			part = "1N5341"; alt = "";
		}
		
		/*
		 * Check for 6.8V
		 */
		if(voltage.equals("6.8V") && pwrRating.equals("0.4W"))
		{
			// From 6.8V, the 0.4W branch also fills alt, and the 1W and 5W branches carry UZ
			// strings as alt.
			part = "1N754"; alt = "1N957";
		}
		if(voltage.equals("6.8V") && pwrRating.equals("0.5W"))
		{
			part = "1N5235"; alt = "1N4628";
		}
		if(voltage.equals("6.8V") && pwrRating.equals("1W"))
		{
			// Round trip: getRatings("UZ8806") returns {"6.8", "1"}, which leads back to this
			// branch and to "1N4736" as the primary part.
			part = "1N4736"; alt = "UZ8806";
		}
		if(voltage.equals("6.8V") && pwrRating.equals("5W"))
		{
			part = "1N5342"; alt = "UZ5806";
		}
		
		/*
		 * Check for 7.5V
		 */
		if(voltage.equals("7.5V") && pwrRating.equals("0.4W"))
		{
			part = "1N755"; alt = "1N958";
		}
		if(voltage.equals("7.5V") && pwrRating.equals("0.5W"))
		{
			part = "1N5236"; alt = "1N4629";
		}
		if(voltage.equals("7.5V") && pwrRating.equals("1W"))
		{
			part = "1N4737"; alt = "UZ8807";
		}
		if(voltage.equals("7.5V") && pwrRating.equals("5W"))
		{
			part = "1N5343"; alt = "UZ5897";
		}
		
		/*
		 * Check for 8.2V
		 */
		if(voltage.equals("8.2V") && pwrRating.equals("0.4W"))
		{
			part = "1N756"; alt = "1N959";
		}
		if(voltage.equals("8.2V") && pwrRating.equals("0.5W"))
		{
			part = "1N5237"; alt = "1N4630";
		}
		if(voltage.equals("8.2V") && pwrRating.equals("1W"))
		{
			part = "1N4738"; alt = "UZ8808";
		}
		if(voltage.equals("8.2V") && pwrRating.equals("5W"))
		{
			part = "1N5344"; alt = "UZ5808";
		}
		
		/*
		 * Check for 8.7V
		 */
		if(voltage.equals("8.7V") && pwrRating.equals("0.4W"))
		{
			// At 8.7V, as at 14V, 17V, 19V, 25V, 28V, 60V and 87V, the 0.4W and 1W labels give
			// {"", ""}.
			part = ""; alt = "";
		}
		if(voltage.equals("8.7V") && pwrRating.equals("0.5W"))
		{
			part = "1N5238"; alt = "1N4695";
		}
		if(voltage.equals("8.7V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("8.7V") && pwrRating.equals("5W"))
		{
			part = "1N5345"; alt = "";
		}
		
		/*
		 * Check for 9.1V
		 */
		if(voltage.equals("9.1V") && pwrRating.equals("0.4W"))
		{
			part = "1N757"; alt = "1N960";
		}
		if(voltage.equals("9.1V") && pwrRating.equals("0.5W"))
		{
			part = "1N5239"; alt = "1N4631";
		}
		if(voltage.equals("9.1V") && pwrRating.equals("1W"))
		{
			part = "1N4739"; alt = "UZ8809";
		}
		if(voltage.equals("9.1V") && pwrRating.equals("5W"))
		{
			part = "1N5346"; alt = "UZ5809";
		}
		
		/*
		 * Check for 10V
		 */
		if(voltage.equals("10V") && pwrRating.equals("0.4W"))
		{
			part = "1N758"; alt = "1N961";
		}
		if(voltage.equals("10V") && pwrRating.equals("0.5W"))
		{
			part = "1N5240"; alt = "1N4632";
		}
		if(voltage.equals("10V") && pwrRating.equals("1W"))
		{
			part = "1N4740"; alt = "UZ8810";
		}
		if(voltage.equals("10V") && pwrRating.equals("5W"))
		{
			part = "1N5347"; alt = "UZ5810";
		}
		
		/*
		 * Check for 11V
		 */
		if(voltage.equals("11V") && pwrRating.equals("0.4W"))
		{
			// Here part is empty but alt is "1N962", so the result is {"", "1N962"}. An empty part
			// does not by itself mean alt is empty.
			part = ""; alt = "1N962";
		}
		if(voltage.equals("11V") && pwrRating.equals("0.5W"))
		{
			part = "1N5241"; alt = "1N4633";
		}
		if(voltage.equals("11V") && pwrRating.equals("1W"))
		{
			part = "1N4741"; alt = "";
		}
		if(voltage.equals("11V") && pwrRating.equals("5W"))
		{
			part = "1N5348"; alt = "";
		}
		
		/*
		 * Check for 12V
		 */
		if(voltage.equals("12V") && pwrRating.equals("0.4W"))
		{
			part = "1N759"; alt = "1N963";
		}
		if(voltage.equals("12V") && pwrRating.equals("0.5W"))
		{
			part = "1N5242"; alt = "1N4634";
		}
		if(voltage.equals("12V") && pwrRating.equals("1W"))
		{
			part = "1N4742"; alt = "UZ8812";
		}
		if(voltage.equals("12V") && pwrRating.equals("5W"))
		{
			part = "1N5349"; alt = "UZ5812";
		}
		
		/*
		 * Check for 13V
		 */
		if(voltage.equals("13V") && pwrRating.equals("0.4W"))
		{
			part = "1N717"; alt = "1N964";
		}
		if(voltage.equals("13V") && pwrRating.equals("0.5W"))
		{
			part = "1N5243"; alt = "1N4635";
		}
		if(voltage.equals("13V") && pwrRating.equals("1W"))
		{
			part = "1N4743"; alt = "UZ8813";
		}
		if(voltage.equals("13V") && pwrRating.equals("5W"))
		{
			part = "1N5350"; alt = "UZ5813";
		}
		
		/*
		 * Check for 14V
		 */
		if(voltage.equals("14V") && pwrRating.equals("0.4W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("14V") && pwrRating.equals("0.5W"))
		{
			part = "1N5244"; alt = "";
		}
		if(voltage.equals("14V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("14V") && pwrRating.equals("5W"))
		{
			// At 14V, the 5W branch fills alt with "UZ5814", while the 0.5W branch has no
			// alternate.
			part = "1N5351"; alt = "UZ5814";
		}
		
		/*
		 * Check for 15V
		 */
		if(voltage.equals("15V") && pwrRating.equals("0.4W"))
		{
			part = "1N718"; alt = "1N965";
		}
		if(voltage.equals("15V") && pwrRating.equals("0.5W"))
		{
			part = "1N5245"; alt = "1N4636";
		}
		if(voltage.equals("15V") && pwrRating.equals("1W"))
		{
			part = "1N4744"; alt = "UZ8815";
		}
		if(voltage.equals("15V") && pwrRating.equals("5W"))
		{
			part = "1N5352"; alt = "UZ5815";
		}
		
		/*
		 * Check for 16V
		 */
		if(voltage.equals("16V") && pwrRating.equals("0.4W"))
		{
			part = "1N719"; alt = "1N966";
		}
		if(voltage.equals("16V") && pwrRating.equals("0.5W"))
		{
			part = "1N5246"; alt = "1N4637";
		}
		if(voltage.equals("16V") && pwrRating.equals("1W"))
		{
			part = "1N4745"; alt = "UZ8816";
		}
		if(voltage.equals("16V") && pwrRating.equals("5W"))
		{
			part = "1N5353"; alt = "UZ5816";
		}
		
		/*
		 * Check for 17V
		 */
		if(voltage.equals("17V") && pwrRating.equals("0.4W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("17V") && pwrRating.equals("0.5W"))
		{
			part = "1N5247"; alt = "";
		}
		if(voltage.equals("17V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("17V") && pwrRating.equals("5W"))
		{
			part = "1N5354"; alt = "";
		}
		
		/*
		 * Check for 18V
		 */
		if(voltage.equals("18V") && pwrRating.equals("0.4W"))
		{
			part = "1N720"; alt = "1N967";
		}
		if(voltage.equals("18V") && pwrRating.equals("0.5W"))
		{
			part = "1N5248"; alt = "1N4638";
		}
		if(voltage.equals("18V") && pwrRating.equals("1W"))
		{
			part = "1N4746"; alt = "UZ8818";
		}
		if(voltage.equals("18V") && pwrRating.equals("5W"))
		{
			part = "1N5355"; alt = "UZ5818";
		}
		
		/*
		 * Check for 19V
		 */
		if(voltage.equals("19V") && pwrRating.equals("0.4W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("19V") && pwrRating.equals("0.5W"))
		{
			part = "1N5249"; alt = "";
		}
		if(voltage.equals("19V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("19V") && pwrRating.equals("5W"))
		{
			part = "1N5356"; alt = "";
		}
		
		/*
		 * Check for 20V
		 */
		if(voltage.equals("20V") && pwrRating.equals("0.4W"))
		{
			part = "1N721"; alt = "1N968";
		}
		if(voltage.equals("20V") && pwrRating.equals("0.5W"))
		{
			part = "1N5250"; alt = "1N4639";
		}
		if(voltage.equals("20V") && pwrRating.equals("1W"))
		{
			part = "1N4747"; alt = "UZ8820";
		}
		if(voltage.equals("20V") && pwrRating.equals("5W"))
		{
			part = "1N5357"; alt = "UZ5820";
		}
		
		/*
		 * Check for 22V
		 */
		if(voltage.equals("22V") && pwrRating.equals("0.4W"))
		{
			part = "1N722"; alt = "1N969";
		}
		if(voltage.equals("22V") && pwrRating.equals("0.5W"))
		{
			part = "1N5251"; alt = "1N4640";
		}
		if(voltage.equals("22V") && pwrRating.equals("1W"))
		{
			part = "1N4748"; alt = "UZ8822";
		}
		if(voltage.equals("22V") && pwrRating.equals("5W"))
		{
			// At 22V with 5W, alt stays empty, whereas the 1W branch just above does fill it.
			part = "1N5358"; alt = "";
		}
		
		/*
		 * Check for 24V
		 */
		if(voltage.equals("24V") && pwrRating.equals("0.4W"))
		{
			part = "1N723"; alt = "1N970";
		}
		if(voltage.equals("24V") && pwrRating.equals("0.5W"))
		{
			part = "1N5252"; alt = "1N4641";
		}
		if(voltage.equals("24V") && pwrRating.equals("1W"))
		{
			part = "1N4749"; alt = "UZ8824";
		}
		if(voltage.equals("24V") && pwrRating.equals("5W"))
		{
			part = "1N5359"; alt = "UZ5824";
		}
		
		/*
		 * Check for 25V
		 */
		if(voltage.equals("25V") && pwrRating.equals("0.4W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("25V") && pwrRating.equals("0.5W"))
		{
			part = "1N5253"; alt = "";
		}
		if(voltage.equals("25V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("25V") && pwrRating.equals("5W"))
		{
			part = "1N5360"; alt = "";
		}
		
		/*
		 * Check for 27V
		 */
		if(voltage.equals("27V") && pwrRating.equals("0.4W"))
		{
			part = "1N724"; alt = "1N971";
		}
		if(voltage.equals("27V") && pwrRating.equals("0.5W"))
		{
			part = "1N5254"; alt = "1N4642";
		}
		if(voltage.equals("27V") && pwrRating.equals("1W"))
		{
			part = "1N4750"; alt = "UZ8827";
		}
		if(voltage.equals("27V") && pwrRating.equals("5W"))
		{
			part = "1N5361"; alt = "UZ5827";
		}
		
		/*
		 * Check for 28V
		 */
		if(voltage.equals("28V") && pwrRating.equals("0.4W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("28V") && pwrRating.equals("0.5W"))
		{
			part = "1N5255"; alt = "";
		}
		if(voltage.equals("28V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("28V") && pwrRating.equals("5W"))
		{
			part = "1N5362"; alt = "";
		}
		
		/*
		 * Check for 30V
		 */
		if(voltage.equals("30V") && pwrRating.equals("0.4W"))
		{
			part = "1N725"; alt = "1N972";
		}
		if(voltage.equals("30V") && pwrRating.equals("0.5W"))
		{
			part = "1N5256"; alt = "1N4643";
		}
		if(voltage.equals("30V") && pwrRating.equals("1W"))
		{
			part = "1N4751"; alt = "UZ8830";
		}
		if(voltage.equals("30V") && pwrRating.equals("5W"))
		{
			part = "1N5363"; alt = "UZ5830";
		}
		
		/*
		 * Check for 33V
		 */
		if(voltage.equals("33V") && pwrRating.equals("0.4W"))
		{
			part = "1N726"; alt = "1N973";
		}
		if(voltage.equals("33V") && pwrRating.equals("0.5W"))
		{
			part = "1N5257"; alt = "1N4644";
		}
		if(voltage.equals("33V") && pwrRating.equals("1W"))
		{
			part = "1N4752"; alt = "UZ8833";
		}
		if(voltage.equals("33V") && pwrRating.equals("5W"))
		{
			part = "1N5364"; alt = "UZ5833";
		}
		
		/*
		 * Check for 36V
		 */
		if(voltage.equals("36V") && pwrRating.equals("0.4W"))
		{
			part = "1N727"; alt = "1N974";
		}
		if(voltage.equals("36V") && pwrRating.equals("0.5W"))
		{
			part = "1N5258"; alt = "1N4645";
		}
		if(voltage.equals("36V") && pwrRating.equals("1W"))
		{
			part = "1N4753"; alt = "UZ8836";
		}
		if(voltage.equals("36V") && pwrRating.equals("5W"))
		{
			part = "1N5365"; alt = "UZ5836";
		}
		
		/*
		 * Check for 39V
		 */
		if(voltage.equals("39V") && pwrRating.equals("0.4W"))
		{
			part = "1N728"; alt = "1N975";
		}
		if(voltage.equals("39V") && pwrRating.equals("0.5W"))
		{
			part = "1N5259"; alt = "1N4646";
		}
		if(voltage.equals("39V") && pwrRating.equals("1W"))
		{
			part = "1N4754"; alt = "UZ8840";
		}
		if(voltage.equals("39V") && pwrRating.equals("5W"))
		{
			part = "1N5366"; alt = "UZ5840";
		}
		
		/*
		 * Check for 43V
		 */
		if(voltage.equals("43V") && pwrRating.equals("0.4W"))
		{
			part = "1N729"; alt = "1N976";
		}
		if(voltage.equals("43V") && pwrRating.equals("0.5W"))
		{
			part = "1N5260"; alt = "1N4647";
		}
		if(voltage.equals("43V") && pwrRating.equals("1W"))
		{
			part = "1N4755"; alt = "";
		}
		if(voltage.equals("43V") && pwrRating.equals("5W"))
		{
			part = "1N5367"; alt = "";
		}
		
		/*
		 * Check for 47V
		 */
		if(voltage.equals("47V") && pwrRating.equals("0.4W"))
		{
			part = "1N730"; alt = "1N977";
		}
		if(voltage.equals("47V") && pwrRating.equals("0.5W"))
		{
			part = "1N5261"; alt = "1N4648";
		}
		if(voltage.equals("47V") && pwrRating.equals("1W"))
		{
			// At 47V, only the 1W branch fills alt among the upper ratings. 5W returns "1N5368"
			// alone.
			part = "1N4756"; alt = "UZ8845";
		}
		if(voltage.equals("47V") && pwrRating.equals("5W"))
		{
			part = "1N5368"; alt = "";
		}
		
		/*
		 * Check for 51V
		 */
		if(voltage.equals("51V") && pwrRating.equals("0.4W"))
		{
			part = "1N731"; alt = "1N978";
		}
		if(voltage.equals("51V") && pwrRating.equals("0.5W"))
		{
			// From 51V, the 0.5W branches return a part with an empty alt, matching the
			// single-string 0.5 branches in getRatings.
			part = "1N5262"; alt = "";
		}
		if(voltage.equals("51V") && pwrRating.equals("1W"))
		{
			part = "1N4757"; alt = "UZ8850";
		}
		if(voltage.equals("51V") && pwrRating.equals("5W"))
		{
			part = "1N5369"; alt = "UZ5850";
		}
		
		/*
		 * Check for 56V
		 */
		if(voltage.equals("56V") && pwrRating.equals("0.4W"))
		{
			part = "1N732"; alt = "1N979";
		}
		if(voltage.equals("56V") && pwrRating.equals("0.5W"))
		{
			part = "1N5263"; alt = "";
		}
		if(voltage.equals("56V") && pwrRating.equals("1W"))
		{
			part = "1N4758"; alt = "UZ8856";
		}
		if(voltage.equals("56V") && pwrRating.equals("5W"))
		{
			part = "1N5370"; alt = "UZ5856";
		}
		
		/*
		 * Check for 60V
		 */
		if(voltage.equals("60V") && pwrRating.equals("0.4W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("60V") && pwrRating.equals("0.5W"))
		{
			part = "1N5264"; alt = "";
		}
		if(voltage.equals("60V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("60V") && pwrRating.equals("5W"))
		{
			// At 60V, only 0.5W and 5W give a part, and the 5W result also carries "UZ5860" as
			// alt.
			part = "1N5371"; alt = "UZ5860";
		}
		
		/*
		 * Check for 62V
		 */
		if(voltage.equals("62V") && pwrRating.equals("0.4W"))
		{
			part = "1N733"; alt = "1N980";
		}
		if(voltage.equals("62V") && pwrRating.equals("0.5W"))
		{
			part = "1N5265"; alt = "";
		}
		if(voltage.equals("62V") && pwrRating.equals("1W"))
		{
			part = "1N4759"; alt = "UZ8860";
		}
		if(voltage.equals("62V") && pwrRating.equals("5W"))
		{
			part = "1N5372"; alt = "";
		}
		
		/*
		 * Check for 68V
		 */
		if(voltage.equals("68V") && pwrRating.equals("0.4W"))
		{
			part = "1N734"; alt = "1N981";
		}
		if(voltage.equals("68V") && pwrRating.equals("0.5W"))
		{
			part = "1N5266"; alt = "";
		}
		if(voltage.equals("68V") && pwrRating.equals("1W"))
		{
			part = "1N4760"; alt = "UZ8870";
		}
		if(voltage.equals("68V") && pwrRating.equals("5W"))
		{
			part = "1N5373"; alt = "";
		}
		
		/*
		 * Check for 75V
		 */
		if(voltage.equals("75V") && pwrRating.equals("0.4W"))
		{
			part = "1N735"; alt = "1N982";
		}
		if(voltage.equals("75V") && pwrRating.equals("0.5W"))
		{
			part = "1N5267"; alt = "";
		}
		if(voltage.equals("75V") && pwrRating.equals("1W"))
		{
			part = "1N4761"; alt = "UZ8875";
		}
		if(voltage.equals("75V") && pwrRating.equals("5W"))
		{
			part = "1N5374"; alt = "UZ5875";
		}
		
		/*
		 * Check for 82V
		 */
		if(voltage.equals("82V") && pwrRating.equals("0.4W"))
		{
			part = "1N736"; alt = "1N983";
		}
		if(voltage.equals("82V") && pwrRating.equals("0.5W"))
		{
			part = "1N5268"; alt = "";
		}
		if(voltage.equals("82V") && pwrRating.equals("1W"))
		{
			part = "1N4762"; alt = "UZ8880";
		}
		if(voltage.equals("82V") && pwrRating.equals("5W"))
		{
			part = "1N5375"; alt = "UZ5880";
		}
		
		/*
		 * Check for 87V
		 */
		if(voltage.equals("87V") && pwrRating.equals("0.4W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("87V") && pwrRating.equals("0.5W"))
		{
			part = "1N5269"; alt = "";
		}
		if(voltage.equals("87V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("87V") && pwrRating.equals("5W"))
		{
			part = "1N5376"; alt = "";
		}
		
		/*
		 * Check for 91V
		 */
		if(voltage.equals("91V") && pwrRating.equals("0.4W"))
		{
			part = "1N737"; alt = "1N984";
		}
		if(voltage.equals("91V") && pwrRating.equals("0.5W"))
		{
			part = "1N5270"; alt = "";
		}
		if(voltage.equals("91V") && pwrRating.equals("1W"))
		{
			part = "1N4763"; alt = "UZ8890";
		}
		if(voltage.equals("91V") && pwrRating.equals("5W"))
		{
			part = "1N5377"; alt = "UZ5890";
		}
		
		/*
		 * Check for 100V
		 */
		if(voltage.equals("100V") && pwrRating.equals("0.4W"))
		{
			part = "1N738"; alt = "1N985";
		}
		if(voltage.equals("100V") && pwrRating.equals("0.5W"))
		{
			part = "1N5271"; alt = "";
		}
		if(voltage.equals("100V") && pwrRating.equals("1W"))
		{
			// At 100V, the 1W branch is the last one that fills both part and alt.
			part = "1N4764"; alt = "UZ8110";
		}
		if(voltage.equals("100V") && pwrRating.equals("5W"))
		{
			part = "1N5378"; alt = "UZ5310";
		}
		
		/*
		 * Check for 110V
		 */
		if(voltage.equals("110V") && pwrRating.equals("0.4W"))
		{
			part = "1N739"; alt = "1N986";
		}
		if(voltage.equals("110V") && pwrRating.equals("0.5W"))
		{
			part = "1N5272"; alt = "";
		}
		if(voltage.equals("110V") && pwrRating.equals("1W"))
		{
			// From 110V to 200V, the 1W branch fills only alt; for example "110V" with "1W" gives
			// {"", "UZ8111"}.
			part = ""; alt = "UZ8111";
		}
		if(voltage.equals("110V") && pwrRating.equals("5W"))
		{
			part = "1N5379"; alt = "UZ5311";
		}
		
		/*
		 * Check for 120V
		 */
		if(voltage.equals("120V") && pwrRating.equals("0.4W"))
		{
			part = "1N740"; alt = "1N987";
		}
		if(voltage.equals("120V") && pwrRating.equals("0.5W"))
		{
			part = "1N5273"; alt = "";
		}
		if(voltage.equals("120V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "UZ8112";
		}
		if(voltage.equals("120V") && pwrRating.equals("5W"))
		{
			part = "1N5380"; alt = "UZ5312";
		}
		
		/*
		 * Check for 130V
		 */
		if(voltage.equals("130V") && pwrRating.equals("0.4W"))
		{
			part = "1N741"; alt = "1N988";
		}
		if(voltage.equals("130V") && pwrRating.equals("0.5W"))
		{
			part = "1N5274"; alt = "";
		}
		if(voltage.equals("130V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "UZ8113";
		}
		if(voltage.equals("130V") && pwrRating.equals("5W"))
		{
			part = "1N5381"; alt = "UZ5313";
		}
		
		/*
		 * Check for 140V
		 */
		if(voltage.equals("140V") && pwrRating.equals("0.4W"))
		{
			// At 140V, there is no 0.4W part, so this pair returns {"", ""} while 0.5W, 1W and 5W
			// each give a result.
			part = ""; alt = "";
		}
		if(voltage.equals("140V") && pwrRating.equals("0.5W"))
		{
			part = "1N5275"; alt = "";
		}
		if(voltage.equals("140V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "UZ8114";
		}
		if(voltage.equals("140V") && pwrRating.equals("5W"))
		{
			part = "1N5382"; alt = "UZ5314";
		}
		
		/*
		 * Check for 150V
		 */
		if(voltage.equals("150V") && pwrRating.equals("0.4W"))
		{
			part = "1N742"; alt = "1N989";
		}
		if(voltage.equals("150V") && pwrRating.equals("0.5W"))
		{
			part = "1N5276"; alt = "";
		}
		if(voltage.equals("150V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "UZ8115";
		}
		if(voltage.equals("150V") && pwrRating.equals("5W"))
		{
			part = "1N5383"; alt = "UZ5315";
		}
		
		/*
		 * Check for 160V
		 */
		if(voltage.equals("160V") && pwrRating.equals("0.4W"))
		{
			part = "1N743"; alt = "1N990";
		}
		if(voltage.equals("160V") && pwrRating.equals("0.5W"))
		{
			part = "1N5277"; alt = "";
		}
		if(voltage.equals("160V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "UZ8116";
		}
		if(voltage.equals("160V") && pwrRating.equals("5W"))
		{
			part = "1N5384"; alt = "UZ5316";
		}
		
		/*
		 * Check for 170V
		 */
		if(voltage.equals("170V") && pwrRating.equals("0.4W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("170V") && pwrRating.equals("0.5W"))
		{
			part = "1N5278"; alt = "";
		}
		if(voltage.equals("170V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "UZ8117";
		}
		if(voltage.equals("170V") && pwrRating.equals("5W"))
		{
			part = "1N5385"; alt = "UZ5317";
		}
		
		/*
		 * Check for 180V
		 */
		if(voltage.equals("180V") && pwrRating.equals("0.4W"))
		{
			part = "1N744"; alt = "1N991";
		}
		if(voltage.equals("180V") && pwrRating.equals("0.5W"))
		{
			part = "1N5279"; alt = "";
		}
		if(voltage.equals("180V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "UZ8118";
		}
		if(voltage.equals("180V") && pwrRating.equals("5W"))
		{
			part = "1N5386"; alt = "UZ5318";
		}
		
		/*
		 * Check for 190V
		 */
		if(voltage.equals("190V") && pwrRating.equals("0.4W"))
		{
			part = ""; alt = "";
		}
		if(voltage.equals("190V") && pwrRating.equals("0.5W"))
		{
			part = "1N5280"; alt = "";
		}
		if(voltage.equals("190V") && pwrRating.equals("1W"))
		{
			part = ""; alt = "UZ8119";
		}
		if(voltage.equals("190V") && pwrRating.equals("5W"))
		{
			part = "1N5387"; alt = "UZ5319";
		}
		
		/*
		 * Check for 200V
		 */
		if(voltage.equals("200V") && pwrRating.equals("0.4W"))
		{
			part = "1N745"; alt = "1N992";
		}
		if(voltage.equals("200V") && pwrRating.equals("0.5W"))
		{
			part = "1N5281"; alt = "";
		}
		if(voltage.equals("200V") && pwrRating.equals("1W"))
		{
			// As in the other 1W branches from 110V, part stays empty and only alt is set, giving
			// {"", "UZ8120"}.
			part = ""; alt = "UZ8120";
		}
		if(voltage.equals("200V") && pwrRating.equals("5W"))
		{
			part = "1N5388"; alt = "UZ5320";
		}
		
		// Index 0 is the primary part and index 1 the alternate. Either may be empty, and a new
		// array is returned on each call.
		return new String[] { part, alt };
	}

}
