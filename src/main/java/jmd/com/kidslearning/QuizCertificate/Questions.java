/*
 * Holds a fixed question bank for one category, chosen by the string passed to the constructor.
 * Three parallel arrays share the same question index: the Hindi word to ask, four picture numbers
 * to show, and the picture number that is correct. Picture numbers are not question indexes;
 * ClassTest joins them with the category word to name a drawable or raw resource. Getters read one
 * row and throw ArrayIndexOutOfBoundsException for an index outside getLength.
 */
package jmd.com.kidslearning.QuizCertificate;

public class Questions {
	private String mQuestion[];
	private int mChoices[][];
	private int mAnswer[];

	public Questions(String selectedImage) {

		// Unknown categories fall to Blank; a null string throws NullPointerException, since a
		// switch on a String dereferences it.
		switch (selectedImage) {
		case "fruit":
			QFruit();
			break;
		case "vegetable":
			QVegetable();
			break;
		case "vehicle":
			QVehicle();
			break;
		case "animals":
			QAnimals();
			break;
		case "computer":
			QComputer();
			break;
		case "electronic":
			QElectronic();
			break;
		case "games":
			QGames();
			break;
		default:
			Blank();

		}
	}

	/**
	 * One placeholder row keeps getLength at 1, so Random.nextInt(getLength()) in the quiz still
	 * gets a positive bound.
	 */
	private void Blank() {
		mQuestion = new String[] { "" };

		mChoices = new int[][] { { -1, -1, -1, -1 } };

		mAnswer = new int[] { -1

		};

	}
///////////////////////////// मेवे
	private void QFruit() {
		mQuestion = new String[] { "स्ट्रॉबेरी", "नारियल", "अननास", "जैक", "चिकू", "स्वीट लाइम", "अंगूर", "तरबूज", "ऐप्पल", "चेरी",
				"नाशपति", "गावा", "पपीता", "मस्कमेलन", "केले", "अनार", "ऑरेंज", "आम", "कस्टर्ड", "अंजीर" };

		mChoices = new int[][] { { 17, 18, 13, 11 }, { 17, 13, 1, 18 }, { 7, 3, 2, 9 }, { 20, 14, 18, 10 }, { 18, 5, 14, 6 },
				{ 5, 12, 18, 13 }, { 18, 16, 9, 8 }, { 1, 3, 7, 8 }, { 1, 14, 15, 16 }, { 10, 18, 16, 13 }, { 11, 5, 18, 10 },
				{ 19, 4, 10, 2 }, { 9, 6, 12, 8 }, { 7, 16, 2, 3 }, { 8, 5, 15, 18 }, { 7, 4, 10, 5 }, { 18, 12, 5, 3 },
				{ 10, 17, 2, 19 }, { 5, 1, 10, 9 }, { 8, 13, 7, 3 } };

		// The answer for row i is a picture number, not i: row 1 asks for picture 17, which sits
		// first in its choices {17, 13, 1, 18}.
		mAnswer = new int[] { 13, 17, 7, 20, 14, 5, 9, 3, 1, 18, 11, 19, 6, 16, 15, 4, 12, 2, 10, 8

		};

	}
	

	////////////////////////////// सब्जियंा
	private void QVegetable() {
		mQuestion = new String[] { "गाजर", "मूली", "करेला", "पालक", "चुकंदर", "फूल गोभी", "प्याज", "भिन्डी", "मिर्च", "लौकी", "बैंगन",
				"पता गोभी", "आलू", "हरी मटर", "खीरा", "लहसुन", "शिमला मिर्च", "अदरक", "टमाटर", "कद्दू" };

		mChoices = new int[][] { { 12, 13, 17, 16 }, { 10, 20, 15, 2 }, { 2, 12, 3, 8 }, { 13, 19, 12, 8 }, { 7, 6, 16, 9 },
				{ 4, 6, 17, 15 }, { 19, 10, 15, 9 }, { 17, 3, 15, 5 }, { 13, 19, 12, 6 }, { 8, 12, 7, 2 }, { 16, 4, 18, 20 },
				{ 5, 1, 4, 4 }, { 8, 9, 15, 17 }, { 14, 8, 1, 2 }, { 20, 1, 8, 12 }, { 11, 1, 12, 10 }, { 16, 4, 13, 5 },
				{ 19, 7, 4, 11 }, { 5, 1, 13, 19 }, { 19, 13, 3, 6 } };

		mAnswer = new int[] { 13, 20, 2, 19, 9, 4, 10, 17, 6, 12, 18, 5, 15, 14, 8, 11, 16, 7, 1, 3

		};

	}
	
	///////// वाहन
	private void QVehicle() {
		mQuestion = new String[] { "गाड़ी", "बाइक", "रोगी वाहन", "जीप", "ऑटो रिक्शा", "नाव", "साईकिल", "बैलगाड़ी", "दमकल", "स्कूटर", "विमान", "ट्रक",
		"बस", "रेल गाडी" };

		mChoices = new int[][] { { 3, 5, 6, 12 }, { 6, 8, 5, 7 }, { 9, 2, 11, 10 }, { 8, 4, 6, 1 }, { 5, 9, 2, 12 }, { 5, 6, 10, 11 },
				{ 5, 7, 1, 10 }, { 4, 11, 6, 5 }, { 1, 10, 12, 11 }, { 14, 13, 5, 1 }, { 5, 6, 8, 3 }, { 2, 5, 9, 6 },
				{ 10, 1, 2, 9 }, { 14, 2, 6, 9 } };

		// Fourteen answers match fourteen questions and fourteen choice rows; the three arrays
		// must stay the same length because getLength reads only mQuestion.
		mAnswer = new int[] {    3, 6, 9, 4, 5, 10, 7, 11, 12, 13, 8, 2, 1, 14

		};

	}

	
	
/////////// जानवर
	private void QAnimals() {
		mQuestion = new String[] { "हिरण", "हाथी", "गाय", "शेर", "बकरी", "कुत्ता", "भेड़", "ऊंट", "भालू", "बिल्ली", "बफेलो", "घोड़ा",
				"मगरमच्छ " };

		mChoices = new int[][] { { 5, 9, 2, 12 }, { 9, 2, 11, 10 }, { 7, 2, 6, 9 }, { 5, 6, 1, 3 }, { 4, 13, 6, 5 }, { 1, 10, 12, 11 },
				{ 4, 5, 6, 12 }, { 5, 7, 1, 10 }, { 10, 1, 2, 9 }, { 8, 12, 6, 1 }, { 7, 3, 1, 9 }, { 5, 4, 2, 6 },
				{ 11, 3, 2, 8 } };

		mAnswer = new int[] {    9, 11, 7, 1, 13, 10, 12, 5, 2, 6, 3, 4, 8

		};

	}

	//////////////////// कंप्यूटर
	private void QComputer() {
		mQuestion = new String[] { "स्कैनर", "ब्लूटूथ", "कीबोर्ड", "माउस", "प्रिंटर", "वाईफ़ाई", "स्पीकर", "हार्डडिस्क", "मॉनीटर", "यूपीएस", "वेब कैमरा", "सीपीयू",
				" लाईट पैन" };

		// Choice rows here include picture numbers 15 and 16 while there are 13 questions, so
		// picture numbers are not bounded by the question count.
		mChoices = new int[][] { { 6, 11, 9, 14 }, { 5, 10, 6, 14 }, { 11, 15, 4, 3 }, { 4, 13, 11, 5 }, { 13, 6, 7, 1 },
				{ 6, 5, 9, 11 }, { 7, 2, 1, 6 }, { 7, 1, 9, 12 }, { 10, 5, 2, 16 }, { 5, 15, 12, 11 }, { 3, 9, 10, 8 },
				{ 8, 9, 1, 6 }, { 9, 4, 12, 14 } };

		mAnswer = new int[] { 14, 10, 3, 4, 13, 11, 6, 12, 5, 15, 8, 1, 9
		};

	}
	
	
	/////////// इलेक्ट्रॉनिक उपकरण
	private void QElectronic() {
		mQuestion = new String[] { "वैक्यूम क्लीनर", "फैन", "माइक्रोवेव ऑवन", "मिक्सर जूसर", "ट्यूब लाइट", "टेलीविजन", "आयरन",
				"टीवी एलईडी", "वाशिंग मशीन", "रेफ्रिजरेटर" };

		mChoices = new int[][] { { 10, 6, 8, 1 }, { 7, 10, 5, 6 }, { 10, 7, 5, 8 }, { 2, 5, 8, 9 }, { 8, 2, 10, 1 }, { 2, 1, 6, 4 },
				{ 1, 8, 2, 7 }, { 7, 8, 4, 1 }, { 9, 6, 3, 4 }, { 3, 4, 2, 9 } };

		mAnswer = new int[] { 10, 5, 7, 9, 8, 2, 1, 4, 6, 3
		};

	}

	

	///////////   खेल
	private void QGames() {
		mQuestion = new String[] { "फुटबॉल", "गोल्फ", "तीरंदाजी", "जुडो", "बेसबॉल", "तैरना", "वॉलीबॉल", "फ्रिसबी", "बॉक्सिंग", "बास्केटबाल", "क्रिकेट",
		"टेनिस" };

		mChoices = new int[][] { { 5, 6, 1, 3 }, { 10, 1, 4, 9 }, { 7, 8, 1, 9 }, { 5, 11, 2, 6 }, { 5, 7, 1, 10 }, { 8, 12, 10, 1 },
				{ 10, 2, 6, 9 }, { 11, 3, 2, 9 }, { 5, 9, 2, 12 }, { 1, 5, 12, 11 }, { 9, 2, 12, 10 }, { 4, 5, 6, 5 } };

		mAnswer = new int[] {    5, 4, 8, 11, 7, 10, 2, 3, 9, 1, 12, 6

		};

	}
	/**
	 * Length comes from mQuestion alone, so mChoices and mAnswer need at least as many rows, or a
	 * random index near the end fails.
	 */
	public int getLength() {
		return mQuestion.length;
	}

	public String getQuestion(int a) {
		return mQuestion[a];
	}

	/**
	 * The four getters return the slots in order; ClassTest shows slot 1 in Choice1 through slot 4
	 * in Choice4.
	 */
	public int getChoice1(int a) {
		return mChoices[a][0];
	}

	public int getChoice2(int a) {
		return mChoices[a][1];
	}

	public int getChoice3(int a) {
		return mChoices[a][2];
	}

	public int getChoice4(int a) {
		return mChoices[a][3];
	}

	public int getAnswer(int a) {
		return mAnswer[a];
	}
}
